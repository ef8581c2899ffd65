package org.etsi.uri.TS102204.v1_1_2;

import java.math.BigInteger;

/** Stand-in: provider's client library. */
public class StatusCodeType {
    private BigInteger value;

    public BigInteger getValue() { return value; }
    public void setValue(BigInteger value) { this.value = value; }
}
