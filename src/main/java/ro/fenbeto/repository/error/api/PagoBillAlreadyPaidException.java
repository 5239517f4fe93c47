/*
 * Final ApiErrorException subtype whose only constructor takes no arguments and passes byte zero
 * upward.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class PagoBillAlreadyPaidException extends ApiErrorException {
    public PagoBillAlreadyPaidException() {
        super((byte) 0);
    }
}
