/*
 * A final ErrorException subclass whose only constructor forwards the caller's message string to
 * ErrorException.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class NonBtCardValidationException extends ErrorException {
    public NonBtCardValidationException(String message) {
        super(message);
    }

}
