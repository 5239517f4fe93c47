package o;

public final class DefaultTransactionRange extends TransactionRange {
    DefaultTransactionRange(byte b) {
        this();
    }

    private DefaultTransactionRange() {
        super(RangeDefaults.INSTANCE);
    }
}
