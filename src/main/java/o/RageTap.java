package o;

/**
 * Holds the first and last tap of a series of taps and the number of taps.
 */
public final class RageTap {
    private final TapEvent firstTap;
    private final TapEvent lastTap;
    private final int numOfTaps;

    /**
     * RageTap constructor method
     *
     * @param firstTap {@link TapEvent} first tap
     * @param lastTap {@link TapEvent} last tap
     * @param numOfTaps number of taps
     */
    public RageTap(TapEvent firstTap, TapEvent lastTap, int numOfTaps) {
        // Not null-checked here; equals and hashCode dereference both taps, so they must be
        // non-null.
        this.firstTap = firstTap;
        this.lastTap = lastTap;
        this.numOfTaps = numOfTaps;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RageTap rageTap = (RageTap) o;
        // Equal instances must agree on all three fields, the same fields that hashCode combines.
        return numOfTaps == rageTap.numOfTaps &&
                firstTap.equals(rageTap.firstTap) &&
                lastTap.equals(rageTap.lastTap);
    }

    @Override
    public int hashCode() {
        // For example, tap hashes 1 and 2 with 3 taps give (1*31+2)*31+3 = 1026.
        return (((firstTap.hashCode() * 31) + lastTap.hashCode()) * 31) + numOfTaps;
    }

    @Override
    public String toString() {
        return "RageTap{" +
                "firstTap=" + firstTap +
                ", lastTap=" + lastTap +
                ", numOfTaps=" + numOfTaps +
                '}';
    }

    public int numOfTaps() {
        return numOfTaps;
    }

    public TapEvent lastTap() {
        return lastTap;
    }

    public TapEvent firstTap() {
        return firstTap;
    }
}
