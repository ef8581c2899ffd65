package com.tomicalab.mobileid.datatype;

import org.etsi.uri.TS102204.v1_1_2.MssURIType;

/** Stand-in: provider's client library. */
public class SignatureProfile extends MssURIType {
}
