/*
 * Final ApiErrorException subtype whose single constructor takes no arguments and forwards byte
 * zero upward.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class SavingsInsufficientFundsException extends ApiErrorException {
    public SavingsInsufficientFundsException() {
        super((byte) 0);
    }
}
