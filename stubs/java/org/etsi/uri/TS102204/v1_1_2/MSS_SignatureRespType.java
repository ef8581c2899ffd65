package org.etsi.uri.TS102204.v1_1_2;

/** Stand-in: provider's client library. */
public class MSS_SignatureRespType {
    private StatusType status;
    private String MSSP_TransID;
    private SignatureType MSS_Signature;

    public StatusType getStatus() { return status; }
    public void setStatus(StatusType status) { this.status = status; }
    public String getMSSP_TransID() { return MSSP_TransID; }
    public void setMSSP_TransID(String MSSP_TransID) { this.MSSP_TransID = MSSP_TransID; }
    public SignatureType getMSS_Signature() { return MSS_Signature; }
    public void setMSS_Signature(SignatureType MSS_Signature) { this.MSS_Signature = MSS_Signature; }
}
