/*
 * Credential DOM error for a timeout that passes its type string to DomError; the static block
 * just constructs one Marker.
 */
package o;

public final class TimeoutErrorType extends androidx.credentials.exceptions.domerrors.DomError {

    public TimeoutErrorType() {
        super("androidx.credentials.TYPE_TIMEOUT_ERROR");
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    static {
        new Marker((byte) 0);
    }
}
