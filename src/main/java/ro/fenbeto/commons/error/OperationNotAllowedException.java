/*
 * A final ErrorException subtype; construction always forwards byte zero to the ErrorException
 * constructor.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class OperationNotAllowedException extends ErrorException {
    public OperationNotAllowedException() {
        super((byte) 0);
    }
}
