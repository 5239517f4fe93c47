/*
 * Wraps an int value, and static helpers do the real work: the instance toString, hashCode and
 * equals delegate to describe, hashOf and equalsValue. Because of returns its argument unchanged,
 * ZERO, ONE and TWO are 0, 1 and 2. They can be read directly or through the nested Companion held
 * in INSTANCE.
 */
package o;

@remoteWarnings
public final class SnapshotCompanion {
    public static final Companion INSTANCE = new Companion((byte) 0);
    private static final int ZERO = of(0);
    private static final int ONE = of(1);
    private static final int TWO = of(2);
    /**
     * Private and never assigned in this class, so it keeps Java's default of 0.
     */
    private int value;

    public final int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return describe(this.value);
    }

    @Override
    public int hashCode() {
        return hashOf(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsValue(this.value, obj);
    }

    public static String describe(int i) {
        // For example, describe(2) gives FinalSnappingItem(value=2).
        return new StringBuilder("FinalSnappingItem(value=").append(i).append(')').toString();
    }

    public static int hashOf(int i) {
        return Integer.hashCode(i);
    }

    public static final boolean equalsInt(int i, int other) {
        return i == other;
    }

    public static boolean equalsValue(int i, Object obj) {
        // The other object must be a SnapshotCompanion, so an Integer holding the same number
        // returns false.
        return (obj instanceof SnapshotCompanion) && i == ((SnapshotCompanion) obj).getValue();
    }

    public static int of(int i) {
        return i;
    }

    public static final int getTwo() {
        return TWO;
    }

    public static final int getOne() {
        return ONE;
    }

    public static final int getZero() {
        return ZERO;
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getZero() {
            return SnapshotCompanion.getZero();
        }

        public final int getOne() {
            return SnapshotCompanion.getOne();
        }

        public final int getTwo() {
            return SnapshotCompanion.getTwo();
        }

        /**
         * The byte argument is ignored and only reaches the private constructor; it is used once,
         * for INSTANCE.
         */
        public Companion(byte b) {
            this();
        }
    }
}
