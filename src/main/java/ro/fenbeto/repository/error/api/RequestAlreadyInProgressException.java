/*
 * Final ApiErrorException subtype whose single no-argument constructor hands byte zero to the
 * superclass.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class RequestAlreadyInProgressException extends ApiErrorException {
    public RequestAlreadyInProgressException() {
        super((byte) 0);
    }
}
