package o;

/**
 * Reads a packed text unit (Compose's TextUnit held in a long): the unit type sits in bits 32-39
 * and the float value in the low 32 bits.
 */
public final class UnitValues {
    static final long TYPE_MASK = 0xFF00000000L;
    private static final long VALUE_MASK = 0xFFFFFFFFL;

    private UnitValues() {
    }

    /** The unit type bits of this text unit; compare them with {@link UnitTypes}. */
    public static long getType(long packed) {
        return packed & TYPE_MASK;
    }

    /** The float value of this text unit. */
    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & VALUE_MASK));
    }
}
