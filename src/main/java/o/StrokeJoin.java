/*
 * Represents a stroke join as a plain int: Miter is 0, Round is 1 and Bevel is 2, each made by
 * constructorImpl, which returns its argument unchanged. Static helpers work on the raw int. The
 * instance equals, hashCode and toString delegate to them with the boxed value, so boxed and raw
 * forms compare and print alike. Companion gives the three constants as accessors.
 */
package o;

@remoteWarnings
public final class StrokeJoin {
    private static final int Bevel = constructorImpl(2);
    public static final Companion Companion = new Companion((byte) 0);
    private static final int Miter = constructorImpl(0);
    private static final int Round = constructorImpl(1);
    private int value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        public final int getMiter() {
            return StrokeJoin.miter();
        }

        public final int getRound() {
            return StrokeJoin.round();
        }

        public final int getBevel() {
            return StrokeJoin.bevel();
        }
    }

    public static int constructorImpl(int i) {
        return i;
    }

    /**
     * Only another StrokeJoin holding the same int is equal, so a boxed Integer 1 never equals a
     * Round join.
     */
    public static boolean equals(int i, Object obj) {
        return (obj instanceof StrokeJoin) && i == ((StrokeJoin) obj).unboxImpl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode(int i) {
        return Integer.hashCode(i);
    }

    /**
     * Any value outside 0 to 2, such as 7, prints as "Unknown".
     */
    public static String toStringImpl(int i) {
        return equals_impl0(i, Miter) ? "Miter" : equals_impl0(i, Round) ? "Round" : equals_impl0(i, Bevel) ? "Bevel" : "Unknown";
    }

    @Override
    public boolean equals(Object obj) {
        return equals(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCode(this.value);
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }

    public final int unboxImpl() {
        return this.value;
    }

    public static final int round() {
        return Round;
    }

    public static final int miter() {
        return Miter;
    }

    public static final int bevel() {
        return Bevel;
    }
}
