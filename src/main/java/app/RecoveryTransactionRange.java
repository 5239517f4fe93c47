package app;

public final class RecoveryTransactionRange extends TransactionRange {
    RecoveryTransactionRange(RangeFactory factory) {
        super(RangeType.DEFAULT_INSTANCE);
    }

    // Not meant to be called.
    private RecoveryTransactionRange() {
        super(null);
        throw new NullPointerException();
    }
}
