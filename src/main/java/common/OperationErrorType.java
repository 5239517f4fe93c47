/*
 * A credentials DomError of type androidx.credentials.TYPE_OPERATION_ERROR; the static block only
 * builds and discards a Companion.
 */
package common;

import androidx.credentials.exceptions.domerrors.DomError;

public final class OperationErrorType extends DomError {

    static {
        new Companion((byte) 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public OperationErrorType() {
        super("androidx.credentials.TYPE_OPERATION_ERROR");
    }
}
