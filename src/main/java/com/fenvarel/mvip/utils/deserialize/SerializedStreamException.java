/*
 * IOException that carries a SerializedError found in a stream, with a fixed message, so callers
 * that catch IOException still get the error.
 */
package com.fenvarel.mvip.utils.deserialize;

import java.io.IOException;

import serialization.SerializedError;

public class SerializedStreamException extends IOException{
    /**
     * Public and non-final, so it can be reassigned after construction.
     */
    public SerializedError serializedError;

    public SerializedError getSerializedError() {
        return serializedError;
    }

    public SerializedStreamException(SerializedError serializedError) {
        super("serialized exception read during stream");
        this.serializedError = serializedError;
    }
}
