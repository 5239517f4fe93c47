/*
 * Final ApiErrorException subtype whose single no-argument constructor passes byte zero to the
 * superclass.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class UnknownCardInstanceErrorException extends ApiErrorException {
    public UnknownCardInstanceErrorException() {
        super((byte) 0);
    }
}
