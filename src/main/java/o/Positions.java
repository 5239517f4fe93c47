package o;

/**
 * Packs a float position into one long: the raw float bits of x in the high 32 bits, those of y in the low 32
 * bits (read back with {@link PackedPosition}).
 */
public final class Positions {
    private Positions() {
    }

    /** The packed position (x, y). */
    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
