/*
 * Constants for four shape kinds and an array of four attribute resource identifiers.
 */
package app;

public final class ShapeAttrs {

    public static final class Shape {

        public static final int OVAL = 0;

        /**
         * SpotlightOverlay tests for the same values 1 and 2 to pick rectangle and rounded
         * rectangle.
         */
        public static final int RECTANGLE = 1;

        public static final int ROUNDED_RECTANGLE = 2;

        public static final int CIRCLE = 3;

        public static final int[] ATTRS = new int[] {
                2130968816,
                2130968817,
                2130968818,
                2130968819,
        };
    }
}
