/*
 * Final ApiErrorException subtype; its no-argument constructor hands byte zero upward.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class ScaNotCompletedException extends ApiErrorException {
    public ScaNotCompletedException() {
        super((byte) 0);
    }
}
