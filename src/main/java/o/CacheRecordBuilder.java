package o;

public final class CacheRecordBuilder extends TransactionRange {
    // Unused; instances are created through the package-private constructor.
    private CacheRecordBuilder() {
        super(null);
        throw null;
    }

    CacheRecordBuilder(CacheRecordSwitchMap marker) {
        super(CacheRecord.instance);
    }
}
