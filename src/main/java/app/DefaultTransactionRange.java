/*
 * Transaction range whose constructors ignore their arguments and hand the parent a static
 * instance, either RangeDefaults or SharedPreferencesDataSource.
 */
package app;

public final class DefaultTransactionRange extends TransactionRange {
    DefaultTransactionRange(SignalExtractor_Factory signalExtractor_Factory) {
        super(RangeDefaults.DEFAULT_INSTANCE);
    }

    private DefaultTransactionRange() {
        super(SharedPreferencesDataSource.instance);
    }

    DefaultTransactionRange(TransactionRangeAccess transactionRangeAccess) {
        this();
    }
}
