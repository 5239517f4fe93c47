/*
 * Final ApiErrorException subtype whose three constructors all end in the int-and-ApiErrorDetails
 * one, which forwards both values to the superclass.
 */
package ro.fenbeto.repository.error.api.btpaykids;

import domain.ApiErrorDetails;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class FetchKiddoThemesException extends ApiErrorException {
    /**
     * Ignores b and supplies error code 0 with null details.
     */
    public FetchKiddoThemesException(byte b) {
        this(0, null);
    }

    public FetchKiddoThemesException(int errorCode, ApiErrorDetails exceptionDetails) {
        super(errorCode, exceptionDetails);
    }

    public FetchKiddoThemesException() {
        this((byte) 0);
    }
}
