package com.tomicalab.mobileid.datatype;

/** Stand-in: provider's client library. */
public class MSSP_Info {
    private MSSP_ID MSSP_ID;

    public MSSP_ID getMSSP_ID() { return MSSP_ID; }
    public void setMSSP_ID(MSSP_ID MSSP_ID) { this.MSSP_ID = MSSP_ID; }
}
