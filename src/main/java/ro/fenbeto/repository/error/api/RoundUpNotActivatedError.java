/*
 * Final ApiErrorException subtype; its no-argument constructor calls super with byte zero.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class RoundUpNotActivatedError extends ApiErrorException {
    public RoundUpNotActivatedError() {
        super((byte) 0);
    }
}
