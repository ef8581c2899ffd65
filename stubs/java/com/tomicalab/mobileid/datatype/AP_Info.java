package com.tomicalab.mobileid.datatype;

import java.util.Calendar;
import org.apache.axis.types.NCName;
import org.apache.axis.types.URI;

/** Stand-in: provider's client library. */
public class AP_Info {
    private URI AP_ID;
    private String AP_PWD;
    private NCName AP_TransID;
    private Calendar instant;

    public URI getAP_ID() { return AP_ID; }
    public void setAP_ID(URI AP_ID) { this.AP_ID = AP_ID; }
    public String getAP_PWD() { return AP_PWD; }
    public void setAP_PWD(String AP_PWD) { this.AP_PWD = AP_PWD; }
    public NCName getAP_TransID() { return AP_TransID; }
    public void setAP_TransID(NCName AP_TransID) { this.AP_TransID = AP_TransID; }
    public Calendar getInstant() { return instant; }
    public void setInstant(Calendar instant) { this.instant = instant; }
}
