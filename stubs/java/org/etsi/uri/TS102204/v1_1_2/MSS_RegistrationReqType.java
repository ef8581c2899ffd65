package org.etsi.uri.TS102204.v1_1_2;

import com.tomicalab.mobileid.datatype.MobileUser;

/** Stand-in: provider's client library. */
public class MSS_RegistrationReqType extends MessageAbstractType {
    private MobileUser mobileUser;
    private CertificateResponse[] certificateResponse;

    public MobileUser getMobileUser() { return mobileUser; }
    public void setMobileUser(MobileUser mobileUser) { this.mobileUser = mobileUser; }
    public CertificateResponse[] getCertificateResponse() { return certificateResponse; }
    public void setCertificateResponse(CertificateResponse[] certificateResponse) { this.certificateResponse = certificateResponse; }
}
