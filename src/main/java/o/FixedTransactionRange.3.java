package o;

public final class FixedTransactionRange extends TransactionRange {
    FixedTransactionRange(ApiToken token) {
        super(RangeConstants.BASE);
    }

    // Never meant to be called; always throws.
    private FixedTransactionRange() {
        super(null);
        throw null;
    }
}
