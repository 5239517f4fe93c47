package o;

/**
 * An integer point packed into one long: x in the high 32 bits, y in the low 32 bits.
 */
public final class PackedIntPoint {
    private PackedIntPoint() {
    }

    /** The point whose packed form is {@code bits}. */
    public static long fromBits(long bits) {
        return bits;
    }

    /** The x coordinate of a packed point. */
    public static int getX(long packed) {
        return (int) (packed >> 32);
    }

    /** The y coordinate of a packed point. */
    public static int getY(long packed) {
        return (int) (packed & 4294967295L);
    }
}
