package sdk;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** Integer ranges. */
public final class Ranges {
    private Ranges() {
    }

    /** The integers from start up to, but not including, end. */
    public static IntRange span(int start, int end) {
        return RangesKt.until(start, end);
    }
}
