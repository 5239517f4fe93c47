/*
 * DomError subclass fixed to the invalid-node-type error type string, with a Marker instance
 * created once during static initialization.
 */
package o;

public final class WithDelay extends androidx.credentials.exceptions.domerrors.DomError {
    static {
        new WithDelay.Marker((byte) 0);
    }

    public WithDelay() {
        super("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR");
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
