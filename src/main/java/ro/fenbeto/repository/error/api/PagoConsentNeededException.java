/*
 * Final ApiErrorException subtype; its no-argument constructor calls super with byte zero.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class PagoConsentNeededException extends ApiErrorException {
    public PagoConsentNeededException() {
        super((byte) 0);
    }
}
