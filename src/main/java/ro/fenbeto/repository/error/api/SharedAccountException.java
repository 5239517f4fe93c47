/*
 * Final ApiErrorException subtype exposing a public ERROR_CODE constant; its no-argument
 * constructor passes byte zero upward.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class SharedAccountException extends ApiErrorException {
    /**
     * Assigned zero once in the static block below.
     */
    public static final int ERROR_CODE;

    static {
        ERROR_CODE = 0;
    }

    public SharedAccountException() {
        super((byte) 0);
    }
}
