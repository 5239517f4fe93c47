package app;

/** Reads the parts of a packed text unit (Compose's TextUnit held in a long). */
public final class PackedUnit {
    private static final long UNIT_MASK = 0xFF00000000L;

    private PackedUnit() {
    }

    /** The unit type bits (Unspecified, Sp or Em) of the packed unit. */
    public static long unitType(long packed) {
        return packed & UNIT_MASK;
    }

    /** The float value held in the low 32 bits of the packed unit. */
    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
