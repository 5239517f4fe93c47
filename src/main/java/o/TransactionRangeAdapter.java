/*
 * Passes a shared message instance upward and ignores the token; the private constructor always
 * throws.
 */
package o;

public final class TransactionRangeAdapter
        extends TransactionRange {

    TransactionRangeAdapter(BuilderToken token) {
        super(TransactionRangeMessage.INSTANCE);
    }

    private TransactionRangeAdapter() {
        super(null);
        throw null;
    }
}
