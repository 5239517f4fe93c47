/*
 * Final ApiErrorException subtype; its no-argument constructor supplies byte zero to the
 * superclass.
 */
package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class P2pBadWalletException extends ApiErrorException {
    public P2pBadWalletException() {
        super((byte) 0);
    }
}
