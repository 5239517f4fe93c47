/*
 * A final ErrorException subclass built with no arguments, supplying byte zero.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class InsufficientFundsException extends ErrorException {
    public InsufficientFundsException() {
        super((byte) 0);
    }
}
