/*
 * Final ApiErrorException subtype; its one constructor forwards byte zero upward.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class UnavailableOfferException extends ApiErrorException {
    public UnavailableOfferException() {
        super((byte) 0);
    }
}
