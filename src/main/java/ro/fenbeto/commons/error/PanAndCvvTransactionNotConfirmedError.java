/*
 * A final ErrorException subtype built without arguments, always passing byte zero to
 * ErrorException.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class PanAndCvvTransactionNotConfirmedError extends ErrorException {
    public PanAndCvvTransactionNotConfirmedError() {
        super((byte) 0);
    }
}
