/*
 * A DomError subclass for the network-error type; its static block creates one Marker and discards
 * it.
 */
package o;

public final class Tracer extends androidx.credentials.exceptions.domerrors.DomError
{
    public Tracer()
    {
        super("androidx.credentials.TYPE_NETWORK_ERROR");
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
