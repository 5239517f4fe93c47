/*
 * Error type with no message of its own, built through ErrorException's byte constructor with a
 * zero marker.
 */
package ro.fenbeto.p2p.error;

import com.telreno.network.error.ErrorException;

public final class OperationNotAllowedException extends ErrorException {
    public OperationNotAllowedException() {
        super((byte) 0);
    }
}
