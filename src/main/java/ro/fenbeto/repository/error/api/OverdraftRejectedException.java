/*
 * Final ApiErrorException subtype; its one constructor passes byte zero to the superclass.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class OverdraftRejectedException extends ApiErrorException {
    public OverdraftRejectedException() {
        super((byte) 0);
    }
}
