/*
 * Clamps a value into the closed interval from center minus offset to center plus offset, with the
 * offset that the constructor sets to 1.
 */
package app;

import kotlin.ranges.RangesKt;

public final class FixedRangeLimiter implements RangeLimiter {
    private final int offset;

    public FixedRangeLimiter(int i) {
        this.offset = 1;
    }

    // Keeps the value within offset of the center.
    @Override // app.RangeLimiter
    public int limit(int center, int value) {
        int range = this.offset;
        // Example: with offset 1 and center 5, a value of 9 becomes 6, a value of 3 becomes 4, and
        // 5 stays 5.
        return RangesKt.coerceIn(value, center - range, range + center);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Equality and hashCode both depend only on offset, so they stay consistent.
        return (other instanceof FixedRangeLimiter) && this.offset == ((FixedRangeLimiter) other).offset;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Integer.hashCode(this.offset);
    }
}
