/*
 * Represents the credentials DOM error for an exceeded quota by passing its fixed type string to
 * DomError. The constructor takes no arguments.
 */
package o;

public final class QuotaExceededException extends androidx.credentials.exceptions.domerrors.DomError {
    private static final String TYPE = "androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR";

    static {
        new Companion((byte) 0);
    }

    public QuotaExceededException() {
        super(TYPE);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte ignored) {
            this();
        }
    }
}
