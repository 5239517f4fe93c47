package app;

public final class DefaultTransactionRange extends TransactionRange {
    private DefaultTransactionRange() {
        super(SharedPreferencesDataSource.instance);
    }

    DefaultTransactionRange(TransactionRangeAccess transactionRangeAccess) {
        this();
    }
}
