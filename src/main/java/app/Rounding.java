package app;

/** Rounds to the nearest int as Kotlin's roundToInt does: ties up, out-of-range values clamp, NaN throws. */
final class Rounding {
    private Rounding() {
    }

    static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(value);
    }
}
