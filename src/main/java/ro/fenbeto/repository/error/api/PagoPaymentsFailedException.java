/*
 * Final ApiErrorException subtype; its one constructor hands byte zero to the superclass.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class PagoPaymentsFailedException extends ApiErrorException {
    public PagoPaymentsFailedException() {
        super((byte) 0);
    }
}
