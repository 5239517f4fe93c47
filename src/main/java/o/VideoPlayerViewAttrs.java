/*
 * Groups an array of resource attribute ids with the constants FIRST_INDEX and SECOND_INDEX, which
 * address its two positions.
 */
package o;

public final class VideoPlayerViewAttrs {

    public static final class Attrs {
        public static final int FIRST_INDEX = 0;
        public static final int[] IDS;
        public static final int SECOND_INDEX = 1;

        static {
            int[] iArr = {2130969183, 2130969247};
            IDS = new int[]{2130969180, 2130969395};
        }
    }
}
