package app;

public final class FixedTransactionRange extends TransactionRange {
    FixedTransactionRange(ConstructorMarker marker) {
        super(RangeValues.DEFAULT_VALUE);
    }

    // Not meant to be called; always throws.
    private FixedTransactionRange() {
        super(null);
        throw null;
    }
}
