package com.tomicalab.mobileid.datatype;

import org.etsi.uri.TS102204.v1_1_2.AdditionalServiceType;

/** Stand-in: provider's client library. */
public class Service extends AdditionalServiceType {
}
