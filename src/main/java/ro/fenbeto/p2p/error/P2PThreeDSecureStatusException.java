/*
 * Error type whose no-argument and byte constructors both end in the String constructor with a
 * null message; only the String form carries text.
 */
package ro.fenbeto.p2p.error;

import com.telreno.network.error.ErrorException;

public final class P2PThreeDSecureStatusException extends ErrorException {
    /**
     * The marker value is ignored; only the null message reaches ErrorException.
     */
    public P2PThreeDSecureStatusException(byte marker) {
        this((String) null);
    }

    public P2PThreeDSecureStatusException(String message) {
        super(message);
    }

    public P2PThreeDSecureStatusException() {
        this((byte) 0);
    }
}
