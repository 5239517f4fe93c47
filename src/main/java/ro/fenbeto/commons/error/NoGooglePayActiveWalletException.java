/*
 * A final ErrorException subtype constructed with no arguments, passing byte zero to
 * ErrorException.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class NoGooglePayActiveWalletException extends ErrorException {
    public NoGooglePayActiveWalletException() {
        super((byte) 0);
    }
}
