/*
 * Implements the empty DSTU7564KeyGenerator256 interface with an injectable no-argument
 * constructor.
 */
package o;

public final class DSTU7564KeyGenerator384 implements DSTU7564KeyGenerator256 {
    @javax.inject.Inject
    public DSTU7564KeyGenerator384() {
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    static {
        // Builds one Marker when the class initializes, through the byte constructor that
        // delegates to the private one, and discards it.
        new Marker((byte) 0);
    }
}
