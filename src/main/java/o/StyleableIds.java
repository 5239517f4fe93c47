/*
 * Publishes one integer array, INDEXES, and eleven int constants numbered 0 through 10, one for
 * each position of that eleven-element array. Both are set up through the nested Attrs class,
 * whose static initializer runs once when Attrs is first used.
 */
package o;

public final class StyleableIds {
    public static final class Attrs {
        /**
         * Assigned exactly once, inside the static block; the array reference is final, but its
         * elements can still be written.
         */
        public static final int[] INDEXES;
        /**
         * Each ATTR_n equals n, so INDEXES[ATTR_n] reads the value at position n; ATTR_10 is the
         * last valid index.
         */
        public static final int ATTR_0 = 0;
        public static final int ATTR_1 = 1;
        public static final int ATTR_2 = 2;
        public static final int ATTR_3 = 3;
        public static final int ATTR_4 = 4;
        public static final int ATTR_5 = 5;
        public static final int ATTR_6 = 6;
        public static final int ATTR_7 = 7;
        public static final int ATTR_8 = 8;
        public static final int ATTR_9 = 9;
        public static final int ATTR_10 = 10;

        static {
            // Leftover attribute arrays; they are built and dropped without being read.
            int[] unused;
            (new int[1])[0] = 16842931;
            (new int[1])[0] = 16843071;
            unused = new int[]{2130969077, 2130969239};
            unused = new int[]{16842960, 16843161};
            unused = new int[]{16843161, 16843849, 16843850, 16843851};
            unused = new int[]{2130969986, 2130969987, 2130969991, 2130969992};
            unused = new int[]{2130969364, 2130969365, 2130969366};
            unused = new int[]{16843033, 2130969974, 2130970153, 2130970154};
            unused = new int[]{16843074, 2130970147, 2130970148, 2130970149};
            unused = new int[]{16843072, 2130968910, 2130969253, 2130969896, 2130969904};
            (new int[1])[0] = 2130968629;
            unused = new int[]{2130969233, 2130969235, 2130969236};
            unused = new int[]{2130968823, 2130968826};
            unused = new int[]{2130968824, 2130969458, 2130969893};
            unused = new int[]{2130969302, 2130969303};
            unused = new int[]{16843173, 16843551, 16844359, 2130968630, 2130969283};
            unused = new int[]{16843015, 2130968732, 2130968742, 2130968743};
            unused = new int[]{2130968918, 2130969784};
            unused = new int[]{2130969282, 2130969994};
            // These eleven values are the only array the block stores in a field, and their order
            // fixes which ATTR constant reads which value.
            final int[] indexes = { 2130969012,
                    2130969013, 2130969014,
                    2130969122, 2130969123,
                    2130969124, 2130969125, 2130969426,
                    2130969890, 2130969891,
                    2130970221 };
            INDEXES = indexes;
            unused = new int[]{2130969047, 2130969048};
            unused = new int[]{2130968691, 2130968692};
            (new int[1])[0] = 2130968691;
            unused = new int[]{2130969270, 2130969373};
            unused = new int[]{16843017, 16843264, 2130969176};
            unused = new int[]{16842755, 16842960, 16842961};
            unused = new int[]{16842755, 16842961};
            unused = new int[]{16843173, 16844052};
            unused = new int[]{16842931, 16842996, 16842997, 16843137};
            unused = new int[]{2130969230, 2130969234, 2130970195};
            unused = new int[]{16843436, 16843437};
            unused = new int[]{2130968808, 2130969222, 2130969223};
            unused = new int[]{2130968661, 2130968662, 2130968663, 2130968664, 2130968668};
            unused = new int[]{16842766, 2130968777, 2130969892, 2130969950};
            unused = new int[]{2130968742, 2130970227};
            unused = new int[]{2130969896, 2130969904};
            unused = new int[]{16843958, 16844159, 2130969372};
            unused = new int[]{16842804, 16844159, 2130969372};
            unused = new int[]{2130968668, 2130968825, 2130969281};
            unused = new int[]{2130969392, 2130969394, 2130969573, 2130970007, 2130970157};
            unused = new int[]{2130969587, 2130969590};
            unused = new int[]{2130968980, 2130969297};
            unused = new int[]{2130970059, 2130970060, 2130970061};
            unused = new int[]{2130968822, 2130970057};
            unused = new int[]{2130969785, 2130969786, 2130969787};
            unused = new int[]{2130969776, 2130969777, 2130969778};
            unused = new int[]{16843126, 16843465, 2130969688};
            (new int[1])[0] = 2130969985;
            unused = new int[]{16842972, 16843551, 2130969338, 2130969563, 2130970241};
            (new int[1])[0] = 2130969458;
            unused = new int[]{2130969513, 2130970233};
            unused = new int[]{2130969690, 2130969697};
            (new int[1])[0] = 2130969242;
            (new int[1])[0] = 2130968698;
            unused = new int[]{2130968739, 2130968887, 2130969872};
            unused = new int[]{2130969953, 2130969954, 2130969955};
            unused = new int[]{16842930, 16843126, 16843131, 16843362, 2130969796};
            unused = new int[]{16842960, 2130968917};
            (new int[1])[0] = 16843161;
            (new int[1])[0] = 2130968985;
            (new int[1])[0] = 2130969016;
            (new int[1])[0] = 2130970227;
            unused = new int[]{16842754, 16842994, 16843087};
            (new int[1])[0] = 2130970112;
            unused = new int[]{16842804, 2130969060, 2130969061};
            unused = new int[]{2130968917, 2130969852, 2130969853, 2130969854, 2130969855};
            unused = new int[]{2130969020, 2130969021, 2130969025, 2130969028};
            unused = new int[]{16842752, 16842970, 2130969692, 2130969695, 2130970127};
            unused = new int[]{16842964, 2130968668, 2130968669};
            (new int[1])[0] = 16842948;
            unused = new int[]{16842960, 16842994, 16842995};
        }
    }
}
