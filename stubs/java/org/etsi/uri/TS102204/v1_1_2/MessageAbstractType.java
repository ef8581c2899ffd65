package org.etsi.uri.TS102204.v1_1_2;

import java.math.BigInteger;
import com.tomicalab.mobileid.datatype.AP_Info;
import com.tomicalab.mobileid.datatype.MSSP_Info;

/** Stand-in: provider's client library. */
public class MessageAbstractType {
    private BigInteger majorVersion;
    private BigInteger minorVersion;
    private AP_Info AP_Info;
    private MSSP_Info MSSP_Info;

    public BigInteger getMajorVersion() { return majorVersion; }
    public void setMajorVersion(BigInteger majorVersion) { this.majorVersion = majorVersion; }
    public BigInteger getMinorVersion() { return minorVersion; }
    public void setMinorVersion(BigInteger minorVersion) { this.minorVersion = minorVersion; }
    public AP_Info getAP_Info() { return AP_Info; }
    public void setAP_Info(AP_Info AP_Info) { this.AP_Info = AP_Info; }
    public MSSP_Info getMSSP_Info() { return MSSP_Info; }
    public void setMSSP_Info(MSSP_Info MSSP_Info) { this.MSSP_Info = MSSP_Info; }
}
