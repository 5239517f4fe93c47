/*
 * Final ApiErrorException subtype; its one constructor passes byte zero to the superclass.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class SavingsTimeoutException extends ApiErrorException {
    public SavingsTimeoutException() {
        super((byte) 0);
    }
}
