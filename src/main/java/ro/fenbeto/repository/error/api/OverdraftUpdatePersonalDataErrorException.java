/*
 * Final ApiErrorException subtype with a single no-argument constructor that hands byte zero to
 * the superclass.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class OverdraftUpdatePersonalDataErrorException extends ApiErrorException {
    public OverdraftUpdatePersonalDataErrorException() {
        super((byte) 0);
    }
}
