package o;

/** Equality, hashing and text of packed text units (Compose's TextUnit held in a long). */
public final class TextUnitOps {
    private static final long UNSPECIFIED = 0L;
    private static final long EM = 0x200000000L;

    private TextUnitOps() {
    }

    /** Two packed units are equal when their type and value bits are the same. */
    public static boolean equalsPacked(long unit, long other) {
        return unit == other;
    }

    public static int hashPacked(long unit) {
        return Long.hashCode(unit);
    }

    /** "Unspecified", "<value>.sp" or "<value>.em", as Compose writes a TextUnit. */
    public static String toStringPacked(long unit) {
        long type = UnitValues.getType(unit);
        if (type == UNSPECIFIED) {
            return "Unspecified";
        }
        if (UnitTypes.isSame(type, UnitTypes.Companion.getSp())) {
            return UnitValues.getValue(unit) + ".sp";
        }
        if (type == EM) {
            return UnitValues.getValue(unit) + ".em";
        }
        return "Invalid";
    }
}
