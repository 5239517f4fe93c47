package o;

/**
 * Default state of the transaction range.
 *
 * @see TransactionRange
 */
public final class TransactionRangeDefault extends TransactionRange {

    /**
     * @param ignored unused marker parameter
     */
    TransactionRangeDefault(TransactionRangeMarker ignored) {
        // This is the only constructor that completes; the marker argument is not read.
        super(TransactionRangeType.DEFAULT);
    }

    /**
     * Never completes; always throws.
     */
    private TransactionRangeDefault() {
        // The private constructor can never yield an instance, because throw null raises
        // NullPointerException.
        super(null);
        throw null;
    }
}
