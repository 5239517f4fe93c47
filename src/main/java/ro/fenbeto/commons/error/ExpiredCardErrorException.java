/*
 * A final ErrorException subtype constructed without arguments, always passing byte zero.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class ExpiredCardErrorException extends ErrorException {
    public ExpiredCardErrorException() {
        super((byte) 0);
    }
}
