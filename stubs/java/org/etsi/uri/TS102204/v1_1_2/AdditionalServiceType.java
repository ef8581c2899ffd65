package org.etsi.uri.TS102204.v1_1_2;

/** Stand-in: provider's client library. */
public class AdditionalServiceType {
    private MssURIType description;

    public MssURIType getDescription() { return description; }
    public void setDescription(MssURIType description) { this.description = description; }
}
