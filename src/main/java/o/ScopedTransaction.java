/*
 * TransactionRange whose usable constructor ignores its ConstructorMarker and passes
 * TransactionDefaults.instance to the superclass.
 */
package o;

public final class ScopedTransaction extends TransactionRange {
    ScopedTransaction(ConstructorMarker marker) {
        super(TransactionDefaults.instance);
    }

    // Never used; always throws.
    private ScopedTransaction() {
        super(null);
        throw null;
    }
}
