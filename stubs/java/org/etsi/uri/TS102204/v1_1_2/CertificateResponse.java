package org.etsi.uri.TS102204.v1_1_2;

/** Stand-in: provider's client library. */
public class CertificateResponse {
    private String certificateURI;
    private byte[] x509Certificate;

    public String getCertificateURI() { return certificateURI; }
    public void setCertificateURI(String certificateURI) { this.certificateURI = certificateURI; }
    public byte[] getX509Certificate() { return x509Certificate; }
    public void setX509Certificate(byte[] x509Certificate) { this.x509Certificate = x509Certificate; }
}
