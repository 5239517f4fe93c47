/*
 * DomError subtype that passes the not-readable credential error type string to its superclass.
 */
package o;

public final class NotReadableErrorType extends androidx.credentials.exceptions.domerrors.DomError {
    static {
        // Creates one ConstructorMarker when the class loads and does not keep it.
        new ConstructorMarker((byte) 0);
    }

    public NotReadableErrorType() {
        super("androidx.credentials.TYPE_NOT_READABLE_ERROR");
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
