/*
 * Float helpers that clamp a value to zero-bounded ranges or round it to an int.
 */
package common;

public final class FloatUtils {
    public static float clampNonNegative(float f) {
        if (f < 0.0f) {
            return 0.0f;
        }
        return f;
    }

    public static float clampNonPositive(float f) {
        if (f > 0.0f) {
            return 0.0f;
        }
        return f;
    }

    public static float clampUnit(float f) {
        if (f <= 0.0f) {
            return 0.0f;
        }
        if (f >= 1.0f) {
            return 1.0f;
        }
        return f;
    }

    /**
     * Offsetting by 16384 makes the truncating cast act as floor for inputs above -16384: -2.5
     * gives 16381.5, truncates to 16381, and minus 16384 is -3.
     */
    public static int floorToInt(float f) {
        return ((int) (((double) f) + 16384.0d)) - 16384;
    }

    public static int ceilToInt(float f) {
        return ((int) (((double) f) + 16384.999999999996d)) - 16384;
    }
}
