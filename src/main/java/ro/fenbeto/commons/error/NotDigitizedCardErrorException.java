/*
 * A final ErrorException subtype; its single no-argument constructor always supplies byte zero.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class NotDigitizedCardErrorException extends ErrorException {
    public NotDigitizedCardErrorException() {
        super((byte) 0);
    }
}
