package com.tomicalab.mobileid.datatype;

import java.util.Base64;
import org.etsi.uri.TS102204.v1_1_2.DataType;

/** Stand-in: provider's client library. Encodes in base64. */
public class DTBS {
    private final DataType dataToBeSigned = new DataType();

    public DTBS(byte[] data, String encoding, String mimeType) {
        dataToBeSigned.set_value(Base64.getEncoder().encodeToString(data));
        dataToBeSigned.setEncoding(encoding);
        dataToBeSigned.setMimeType(mimeType);
    }

    public DataType toDataToBeSigned() { return dataToBeSigned; }
}
