/*
 * Compares two sizes, each packed into one long as two floats, by dividing the destination's
 * components by the source's. The x ratio uses the first packed float and the y ratio the second.
 * The min and max helpers reuse those two divisions.
 */
package app;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class RatioUtils {
    public static final float yRatio(long srcSize, long dstSize) {
        return yRatioValue(srcSize, dstSize);
    }

    public static final float minRatio(long srcSize, long dstSize) {
        return minOfRatios(srcSize, dstSize);
    }

    public static final float maxRatio(long srcSize, long dstSize) {
        return maxOfRatios(srcSize, dstSize);
    }

    public static final float xRatio(long srcSize, long dstSize) {
        return xRatioValue(srcSize, dstSize);
    }

    private static final float maxOfRatios(long srcSize, long dstSize) {
        return Math.max(xRatioValue(srcSize, dstSize), yRatioValue(srcSize, dstSize));
    }

    private static final float minOfRatios(long srcSize, long dstSize) {
        return Math.min(xRatioValue(srcSize, dstSize), yRatioValue(srcSize, dstSize));
    }

    /**
     * Example: source 100×50 and destination 200×200 give x = 2, y = 4, minRatio 2, maxRatio 4. A
     * zero source component yields Infinity or NaN under float division.
     */
    private static final float xRatioValue(long srcSize, long dstSize) {
        return InlineClassHelperKt.unpackFloat1(dstSize) / InlineClassHelperKt.unpackFloat1(srcSize);
    }

    private static final float yRatioValue(long srcSize, long dstSize) {
        return InlineClassHelperKt.unpackFloat2(dstSize) / InlineClassHelperKt.unpackFloat2(srcSize);
    }
}
