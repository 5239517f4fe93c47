/*
 * Final ApiErrorException subtype whose one no-argument constructor passes byte zero to the
 * superclass.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class RoundUpLowAmountOnActivationError extends ApiErrorException {
    public RoundUpLowAmountOnActivationError() {
        super((byte) 0);
    }
}
