package org.etsi.uri.TS102204.v1_1_2;

/** Stand-in: provider's client library. */
public class StatusType {
    private StatusCodeType statusCode;

    public StatusCodeType getStatusCode() { return statusCode; }
    public void setStatusCode(StatusCodeType statusCode) { this.statusCode = statusCode; }
}
