package com.onfido.android.sdk.capture.utils.mlmodel;

import kotlin.enums.EnumEntries;

import internal.EnumEntriesFactory;

public enum OnfidoMlModels {
    /**
     * getAssetName returns these file names unchanged, so each name must match the file it refers
     * to exactly.
     */
    DOCUMENT_DETECTION("model_new.tflite"),
    DOCUMENT_TYPE_DETECTION("quantised_model.tflite");
    
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());
    private final String assetName;

    public static EnumEntries<OnfidoMlModels> getEntries() {
        return $ENTRIES;
    }

    private OnfidoMlModels(String str) {
        this.assetName = str;
    }

    public final String getAssetName() {
        return this.assetName;
    }
}
