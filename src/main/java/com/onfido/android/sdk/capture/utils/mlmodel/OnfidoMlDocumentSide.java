package com.onfido.android.sdk.capture.utils.mlmodel;

import kotlin.enums.EnumEntries;

import internal.EnumEntriesFactory;

public enum OnfidoMlDocumentSide {
    FRONT,
    BACK,
    UNKNOWN;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());

    public static EnumEntries<OnfidoMlDocumentSide> getEntries() {
        return $ENTRIES;
    }
}
