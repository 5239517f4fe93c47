/*
 * Groups zero-valued indices with one-element attribute id arrays; ATTRS_A and ATTRS_B hold the
 * same id.
 */
package app;

/**
 * Attribute indices and attribute id arrays.
 */
public final class StyleableIds {

    public static final class Ids {

        public static final int ZERO_A = 0;

        public static final int ZERO_B = 0;

        public static final int ZERO_C = 0;

        public static final int[] ATTRS_A = {
                16842755
        };

        public static final int[] ATTRS_B = {
                16842755
        };

        public static final int[] ATTRS_C = {
                2130968982
        };
    }
}
