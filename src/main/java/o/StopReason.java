/*
 * A credential DomError subtype whose no-argument constructor passes the namespace error type
 * string to DomError. The static block builds a Marker when the class loads and discards it.
 */
package o;

public final class StopReason extends androidx.credentials.exceptions.domerrors.DomError {
    static {
        new Marker((byte) 0);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public StopReason() {
        super("androidx.credentials.TYPE_NAMESPACE_ERROR");
    }
}
