/*
 * DOM error that carries the invalid-character error type string. Its static block only creates
 * one throwaway Marker, whose byte constructor calls the private one.
 */
package o;

public final class ProgressUpdater extends androidx.credentials.exceptions.domerrors.DomError {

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

    public ProgressUpdater() {
        super("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR");
    }
}
