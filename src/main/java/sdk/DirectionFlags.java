package sdk;

public final class DirectionFlags {
    public static final RankedValue storeOf(RankedValue.Companion holder) {
        return holder.getThreshold();
    }

    public static final int flagsFor(RankedValue receiver, int destId) {
        // True when the receiver is at or above the companion's threshold.
        boolean previous = receiver.compareTo(DirectionFlags.storeOf(RankedValue.Companion)) >= 0;
        // True when destId equals the companion's marked flag.
        boolean next = FlagValue.isSame(destId, FlagValue.Companion.getMarked());
        return combine(previous, next);
    }

    // Packs the two conditions into bit flags: 1 for previous, 2 for next, 3 for both.
    public static final int combine(boolean previous, boolean next) {
        return next && previous ? 3 : (previous ? 1 : (next ? 2 : 0));
    }
}
