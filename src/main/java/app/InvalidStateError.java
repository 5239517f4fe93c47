/*
 * Credential DOM error of the androidx invalid-state type; the no-argument constructor passes that
 * type string to DomError.
 */
package app;

import androidx.credentials.exceptions.domerrors.DomError;

public final class InvalidStateError extends DomError {

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    static {
        new Companion((byte) 0);
    }

    public InvalidStateError() {
        super("androidx.credentials.TYPE_INVALID_STATE_ERROR");
    }
}
