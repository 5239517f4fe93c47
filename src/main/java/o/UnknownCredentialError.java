/*
 * DomError for unknown credential failures, tagged with the fixed type string
 * androidx.credentials.TYPE_UNKNOWN_ERROR.
 */
package o;

public final class UnknownCredentialError extends androidx.credentials.exceptions.domerrors.DomError {
    static {
        new Companion((byte) 0);
    }

    public UnknownCredentialError() {
        super("androidx.credentials.TYPE_UNKNOWN_ERROR");
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored and only gives the static block a non-private constructor
         * to call.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
