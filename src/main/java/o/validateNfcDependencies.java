/*
 * Builds a TransactionRange bound to OnfidoImpl.INSTANCE; the checkDependencies argument is not
 * used.
 */
package o;

public final class validateNfcDependencies extends TransactionRange {
    // Not meant to be called.
    private validateNfcDependencies() {
        super(null);
        throw null;
    }

    validateNfcDependencies(checkDependencies $legacyInterface) {
        super(OnfidoImpl.INSTANCE);
    }
}
