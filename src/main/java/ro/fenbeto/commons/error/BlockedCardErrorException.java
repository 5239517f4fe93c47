/*
 * A final ErrorException subtype whose only constructor passes byte zero upward.
 */
package ro.fenbeto.commons.error;

import com.telreno.network.error.ErrorException;

public final class BlockedCardErrorException extends ErrorException {
    public BlockedCardErrorException() {
        super((byte) 0);
    }
}
