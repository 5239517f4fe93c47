package o;

public final class ByteBufferTargetRange extends TransactionRange {
    /**
     * The range set is ignored; the shared instance is always passed up.
     */
    ByteBufferTargetRange(RangeSet rangeSet) {
        super(ByteBufferTargetKt.INSTANCE);
    }

    // Always fails; not meant to be called.
    private ByteBufferTargetRange() {
        super(null);
        throw null;
    }
}
