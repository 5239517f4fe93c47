/*
 * Final ApiErrorException subtype; its no-argument constructor forwards byte zero upward.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class PagoRetryExceptionException extends ApiErrorException {
    public PagoRetryExceptionException() {
        super((byte) 0);
    }
}
