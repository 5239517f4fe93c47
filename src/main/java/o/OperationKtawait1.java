/*
 * Subclasses the androidx credentials CredentialOption; its protected constructor passes null,
 * false or zero for every superclass constructor argument.
 */
package o;

public final class OperationKtawait1 extends androidx.credentials.CredentialOption {
    static {
        new Companion((byte) 0);
    }

    protected OperationKtawait1() {
        super(null, null, null, false, false, null, 0);
    }

    static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
