/*
 * A final ErrorException subclass; its no-argument constructor supplies byte zero.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class DifferentCurrencyException extends ErrorException {
    public DifferentCurrencyException() {
        super((byte) 0);
    }
}
