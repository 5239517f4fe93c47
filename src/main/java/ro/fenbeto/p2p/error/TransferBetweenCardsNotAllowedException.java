/*
 * Error type with no message, fields or behaviour of its own, created through ErrorException's
 * byte constructor with a zero marker.
 */
package ro.fenbeto.p2p.error;

import com.telreno.network.error.ErrorException;

public final class TransferBetweenCardsNotAllowedException extends ErrorException {
    public TransferBetweenCardsNotAllowedException() {
        super((byte) 0);
    }
}
