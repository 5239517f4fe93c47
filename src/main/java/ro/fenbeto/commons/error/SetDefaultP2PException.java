/*
 * A final ErrorException subclass; its no-argument constructor forwards byte zero upward.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class SetDefaultP2PException extends ErrorException {
    public SetDefaultP2PException() {
        super((byte) 0);
    }
}
