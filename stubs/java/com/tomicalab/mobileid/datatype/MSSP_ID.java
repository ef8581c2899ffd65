package com.tomicalab.mobileid.datatype;

import org.apache.axis.types.URI;

/** Stand-in: provider's client library. */
public class MSSP_ID {
    private URI URI;

    public URI getURI() { return URI; }
    public void setURI(URI URI) { this.URI = URI; }
}
