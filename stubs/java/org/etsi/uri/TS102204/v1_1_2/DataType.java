package org.etsi.uri.TS102204.v1_1_2;

/** Stand-in: provider's client library. */
public class DataType {
    private String _value;
    private String encoding;
    private String mimeType;

    public String get_value() { return _value; }
    public void set_value(String _value) { this._value = _value; }
    public String getEncoding() { return encoding; }
    public void setEncoding(String encoding) { this.encoding = encoding; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
}
