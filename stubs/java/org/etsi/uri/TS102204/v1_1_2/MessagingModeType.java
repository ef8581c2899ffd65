package org.etsi.uri.TS102204.v1_1_2;

/** Stand-in: provider's client library. */
public enum MessagingModeType {
    synch
}
