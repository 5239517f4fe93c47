/*
 * Credential DOM error whose type is the wrong-document error string passed to DomError. The
 * static block builds one ConstructorMarker when the class loads and discards it.
 */
package app;

import androidx.credentials.exceptions.domerrors.DomError;

public final class ErrorCodes extends DomError {
    static {
        new ConstructorMarker((byte) 0);
    }

    public ErrorCodes() {
        super("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR");
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
