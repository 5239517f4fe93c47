package o;

public final class DefaultTransactionRange extends TransactionRange {
    /**
     * The range set is ignored; the shared instance is always passed up.
     */
    DefaultTransactionRange(RangeSet rangeSet) {
        super(ByteBufferTargetKt.instance);
    }

    // Always fails; not meant to be called.
    private DefaultTransactionRange() {
        super(null);
        throw null;
    }
}
