/*
 * An immutable wrapper around a single int that acts as a typed code, with seven predefined codes
 * 0 to 6 held in static constants. The instance methods forward to static Impl methods that take
 * the raw int, so the same logic also works on an unwrapped value. The nested Companion re-exposes
 * the seven constants through instance getters that forward to the static ones. The static
 * initializer builds the Companion first and then fills each constant.
 */
package o;

import androidx.compose.runtime.Immutable;

@Immutable
public final class Strings {

    private static final int TYPE_3;
    private int value;
    private static final int TYPE_1;

    private static final int TYPE_2;

    private static final int TYPE_0;

    private static final int TYPE_6;

    private static final int TYPE_4;

    private static final int TYPE_5;

    public static final Companion Companion;

    public final int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    public static final int getType4() {
        return TYPE_4;
    }

    public static final int getType1() {
        return TYPE_1;
    }

    public static final int getType6() {
        return TYPE_6;
    }

    public static final int getType3() {
        return TYPE_3;
    }

    public static final int getType2() {
        return TYPE_2;
    }

    public static final int getType5() {
        return TYPE_5;
    }

    public static final int getType0() {
        return TYPE_0;
    }

    /**
     * The result has the form Strings(value=N); for example, a value of 3 gives Strings(value=3).
     */
    public static String toStringImpl(int i) {
        return new StringBuilder("Strings(value=").append(i).append(')').toString();
    }

    public static int hashCodeImpl(int i) {
        return Integer.hashCode(i);
    }

    /**
     * Compares two raw codes directly, with no wrapper object or boxing involved.
     */
    public static final boolean equalsImpl0(int i, int i1) {
        return i == i1;
    }

    /**
     * A null or any other type fails the instanceof test, so it yields false; a Strings matches
     * only when its getValue equals i.
     */
    public static boolean equalsImpl(int i, Object obj) {
        return obj instanceof Strings && i == ((Strings) obj).getValue();
    }

    /**
     * Returns its argument unchanged, so each TYPE_n constant holds exactly n.
     */
    private static int constructorImpl(int i) {
        return i;
    }

    static {
        Companion =
                new Companion((byte) 0);
        TYPE_0 = constructorImpl(0);
        TYPE_1 = constructorImpl(1);
        TYPE_2 = constructorImpl(2);
        TYPE_3 = constructorImpl(3);
        TYPE_4 = constructorImpl(4);
        TYPE_5 = constructorImpl(5);
        TYPE_6 = constructorImpl(6);
    }

    /**
     * Each getter forwards to the matching static getter of the outer class, so both access styles
     * return the same values.
     */
    public static final class Companion {

        private Companion() {
        }

        public final int getType4() {
            return Strings.getType4();
        }

        public final int getType2() {
            return Strings.getType2();
        }

        public final int getType3() {
            return Strings.getType3();
        }

        public final int getType1() {
            return Strings.getType1();
        }

        public final int getType0() {
            return Strings.getType0();
        }

        public final int getType5() {
            return Strings.getType5();
        }

        public final int getType6() {
            return Strings.getType6();
        }

        /**
         * The byte argument is ignored; it only gives the outer static initializer a constructor
         * it can call.
         */
        public Companion(byte b) {
            this();
        }
    }
}
