package app;

public final class FixedTransactionRange extends TransactionRange {
    FixedTransactionRange(RangeSource source) {
        super(RangeDefaults.DEFAULT);
    }

    private FixedTransactionRange() {
        super(null);
        throw null;
    }

    FixedTransactionRange(ConstructorMarker marker) {
        super(RangeValues.DEFAULT_VALUE);
    }
}
