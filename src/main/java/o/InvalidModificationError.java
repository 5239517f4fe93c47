/*
 * A DomError carrying the invalid-modification type string. The static block builds one Marker
 * when the class loads and keeps no reference to it.
 */
package o;

public final class InvalidModificationError
extends androidx.credentials.exceptions.domerrors.DomError {
    static {
        new Marker((byte) 0);
    }

    public InvalidModificationError() {
        super("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR");
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte by) {
            this();
        }
    }
}
