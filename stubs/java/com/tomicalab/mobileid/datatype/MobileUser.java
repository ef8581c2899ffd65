package com.tomicalab.mobileid.datatype;

/** Stand-in: provider's client library. */
public class MobileUser {
    private String MSISDN;

    public String getMSISDN() { return MSISDN; }
    public void setMSISDN(String MSISDN) { this.MSISDN = MSISDN; }
}
