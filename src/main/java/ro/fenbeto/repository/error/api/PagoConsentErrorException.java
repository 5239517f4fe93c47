/*
 * Final ApiErrorException subtype; its one constructor forwards byte zero to the superclass.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class PagoConsentErrorException extends ApiErrorException {
    public PagoConsentErrorException() {
        super((byte) 0);
    }
}
