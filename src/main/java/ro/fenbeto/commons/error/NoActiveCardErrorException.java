/*
 * A final ErrorException subclass; its sole constructor forwards byte zero to ErrorException.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class NoActiveCardErrorException extends ErrorException {
    public NoActiveCardErrorException() {
        super((byte) 0);
    }
}
