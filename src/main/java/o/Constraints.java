/*
 * Holds fixed integer attribute arrays and named index positions into them, inside a static nested
 * Attrs holder.
 */
package o;

public final class Constraints {

    public static final class Attrs {
        /**
         * The ATTR_INDEX values 0 to 6 match the seven positions of ATTRS, and the PAIR_INDEX
         * values match the two of PAIR_ATTRS. They are declared out of order, so check the values
         * rather than the order when adding an entry.
         */
        public static final int ATTR_INDEX_6 = 6;
        public static final int ATTR_INDEX_5 = 5;
        public static final int ATTR_INDEX_1 = 1;
        public static final int PAIR_INDEX_1 = 1;
        public static final int ATTR_INDEX_3 = 3;
        public static final int ATTR_INDEX_0 = 0;
        public static final int ATTR_INDEX_4 = 4;
        public static final int PAIR_INDEX_0 = 0;
        public static final int ATTR_INDEX_2 = 2;


        public static final int[] PAIR_ATTRS = {
                2130969282,
                2130969994
        };

        public static final int[] ATTRS = {
                16842931,
                2130969299,
                2130969300,
                2130969301,
                2130969350,
                2130969360,
                2130969361
        };

        static {
            // Attribute arrays built at class initialization but never stored
            int[] colorAttrs = {16843173, 16843551, 16844359, 2130968630, 2130969283};
            int[] colorOffsetAttrs = {16843173, 16844052};
        }
    }

}
