package o;

/**
 * Reads the coordinates of a float position packed into one long (see {@link Positions#of}): the raw float
 * bits of x in the high 32 bits, those of y in the low 32 bits.
 */
public final class PackedPosition {
    private PackedPosition() {
    }

    /** The x coordinate of a packed position. */
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y coordinate of a packed position. */
    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }
}
