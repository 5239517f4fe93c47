/*
 * Holds an attribute id array and named positions into it. Each constant is an index from 0 to 11
 * into ATTRS.
 */
package common;

public final class StyleableIndices {
    public static final class Attributes {
        public static final int FIRST = 1;
        public static final int FIFTH = 5;
        public static final int EIGHTH = 8;
        public static final int TENTH = 10;
        public static final int ELEVENTH = 11;
        public static final int NINTH = 9;
        public static final int ZERO = 0;
        public static final int SEVENTH = 7;
        public static final int THIRD = 3;
        public static final int SIXTH = 6;
        public static final int FOURTH = 4;
        public static final int SECOND = 2;
        /**
         * The array has twelve entries, so every named index above falls inside it. Reordering the
         * entries changes what each index selects.
         */
        public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969298, 2130969859, 2130969956, 2130969975};
    }
}
