/*
 * A final ErrorException subclass whose only constructor hands byte zero to ErrorException.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class OverdraftCardNotFoundException extends ErrorException {
    public OverdraftCardNotFoundException() {
        super((byte) 0);
    }
}
