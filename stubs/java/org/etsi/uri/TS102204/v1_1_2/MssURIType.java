package org.etsi.uri.TS102204.v1_1_2;

import org.apache.axis.types.URI;

/** Stand-in: provider's client library. */
public class MssURIType {
    private URI mssURI;

    public URI getMssURI() { return mssURI; }
    public void setMssURI(URI mssURI) { this.mssURI = mssURI; }
}
