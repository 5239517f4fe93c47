/*
 * Final ApiErrorException subtype whose single no-argument constructor passes byte zero to the
 * superclass.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class ThreeDSMaxCredentialsReachedException extends ApiErrorException {
    public ThreeDSMaxCredentialsReachedException() {
        super((byte) 0);
    }
}
