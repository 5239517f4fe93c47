/*
 * Wraps a long that identifies a color model and compares by that long alone. The constants are
 * built through codeOf, and the static helpers read or compare raw longs. The instance methods
 * toString, equals and hashCode pass the wrapped value to those helpers. describe names a value by
 * checking it against each constant in turn.
 */
package o;

@kotlin.jvm.JvmInline
public final class ColorModelCode {
    /**
     * Shared instance whose getters forward to the static getters, so callers can reach the
     * constants through an object.
     */
    public static final Accessors Accessors = new Accessors((byte) 0);
    private static final long CODE_B = codeOf(12884901889L);
    private static final long CODE_C = codeOf(12884901890L);
    private static final long CODE_D = codeOf(17179869187L);
    private static final long RGB_CODE = codeOf(12884901888L);
    private long value;

    /**
     * Returns its argument unchanged, so each constant equals the literal passed to it.
     */
    public static long codeOf(long j) {
        return j;
    }

    public static final long getCodeB() {
        return CODE_B;
    }

    public static final long getCodeC() {
        return CODE_C;
    }

    public static final long getRgbCode() {
        return RGB_CODE;
    }

    public static final class Accessors {
        private Accessors() {
        }

        public final long getCodeB() {
            return ColorModelCode.getCodeB();
        }

        public final long getCodeC() {
            return ColorModelCode.getCodeC();
        }

        public final long getRgbCode() {
            return ColorModelCode.getRgbCode();
        }

        public Accessors(byte b) {
            this();
        }
    }

    /**
     * Tests RGB_CODE first and then the other constants in order; a value equal to none of them
     * gives "Unknown".
     */
    public static String describe(long j) {
        return sameCode(j, RGB_CODE) ? "Rgb" : sameCode(j, CODE_B) ? "" : sameCode(j, CODE_C) ? "" : sameCode(j, CODE_D) ? "" : "Unknown";
    }

    /**
     * Shifts right by 32 with sign extension and then narrows to int, which leaves only the upper
     * 32 bits of j.
     */
    public static final int highBits(long j) {
        return (int) (j >> 32);
    }

    public static final boolean sameCode(long j, long j2) {
        return j == j2;
    }

    public final long getValue() {
        return this.value;
    }

    public static int hashCode(long j) {
        return Long.hashCode(j);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        return equals(this.value, obj);
    }

    /**
     * True only for another ColorModelCode holding the same long; null or a plain Long gives
     * false.
     */
    public static boolean equals(long j, Object obj) {
        if (!(obj instanceof ColorModelCode)) {
            return false;
        }
        return j == ((ColorModelCode) obj).getValue();
    }

    @Override
    public final int hashCode() {
        return hashCode(this.value);
    }
}
