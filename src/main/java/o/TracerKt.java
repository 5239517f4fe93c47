/*
 * A DomError subclass for the not-found type; its static block creates one Marker and does not
 * keep it.
 */
package o;

public final class TracerKt extends androidx.credentials.exceptions.domerrors.DomError
{
    public TracerKt()
    {
        super("androidx.credentials.TYPE_NOT_FOUND_ERROR");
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
