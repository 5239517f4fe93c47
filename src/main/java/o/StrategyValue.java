/*
 * Wraps an int as a value type. Its static helpers work on the raw int, so callers can pass plain
 * ints, while instances delegate equals, hashCode and toString to those helpers using their stored
 * value. The Companion exposes three predefined values. They are built through create, which
 * returns its argument unchanged, so they equal 0, 1 and 2.
 */
package o;

@remoteWarnings
public final class StrategyValue {
    public static final Companion Companion = new Companion((byte) 0);
    private static final int ZERO = create(0);
    private static final int ONE = create(1);
    private static final int TWO = create(2);
    private int value;

    public static int create(int i) {
        return i;
    }

    public static final boolean equals(int i, int i2) {
        return i == i2;
    }

    /**
     * Only a StrategyValue instance can match, so a boxed Integer holding the same number gives
     * false.
     */
    public static boolean equals(int i, Object obj) {
        return (obj instanceof StrategyValue) && i == ((StrategyValue) obj).getValue();
    }

    public final int getValue() {
        return this.value;
    }

    public final String toString() {
        return toString(this.value);
    }

    public final int hashCode() {
        return hashCode(this.value);
    }

    public final boolean equals(Object obj) {
        return equals(this.value, obj);
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getZero() {
            return StrategyValue.zero();
        }

        public final int getOne() {
            return StrategyValue.one();
        }

        public final int getTwo() {
            return StrategyValue.two();
        }

        public Companion(byte b) {
            this();
        }
    }

    public static int hashCode(int i) {
        return Integer.hashCode(i);
    }

    public static String toString(int i) {
        // For example, 2 renders as CompositingStrategy(value=2).
        return "CompositingStrategy(value=" + i + ')';
    }

    public static final int one() {
        return ONE;
    }

    public static final int two() {
        return TWO;
    }

    public static final int zero() {
        return ZERO;
    }
}
