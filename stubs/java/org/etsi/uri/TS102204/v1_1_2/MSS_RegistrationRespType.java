package org.etsi.uri.TS102204.v1_1_2;

/** Stand-in: provider's client library. */
public class MSS_RegistrationRespType {
    private StatusType status;
    private CertificateResponse[] certificateResponse;

    public StatusType getStatus() { return status; }
    public void setStatus(StatusType status) { this.status = status; }
    public CertificateResponse[] getCertificateResponse() { return certificateResponse; }
    public void setCertificateResponse(CertificateResponse[] certificateResponse) { this.certificateResponse = certificateResponse; }
}
