package o;

public final class FallbackRange extends TransactionRange {
    // Never meant to be called.
    private FallbackRange() {
        super(null);
        // A throw of null raises a NullPointerException.
        throw null;
    }

    /**
     * The marker is never read. It only tells this constructor apart from the private one.
     */
    FallbackRange(ConstructorMarker marker) {
        super(RangeKinds.FALLBACK);
    }
}
