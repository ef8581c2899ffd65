package org.etsi.uri.TS102204.v1_1_2;

/** Stand-in: provider's client library. */
public class SignatureType {
    private byte[] base64Signature;

    public byte[] getBase64Signature() { return base64Signature; }
    public void setBase64Signature(byte[] base64Signature) { this.base64Signature = base64Signature; }
}
