/*
 * Defines thirteen distinct int ids for sides, centers and axis groupings, covering 0 to 12, plus
 * one shared zero-length int array, all set in the nested Ids class's static initializer.
 */
package o;

public final class AnchorIds
{
    public static final class Ids
    {
        public static final int LEFT;
        public static final int RIGHT;
        public static final int TOP;
        public static final int BOTTOM;
        public static final int BASELINE;
        public static final int START;
        public static final int END;
        public static final int CENTER;
        public static final int CENTER_X;
        public static final int CENTER_Y;
        public static final int HORIZONTAL;
        public static final int VERTICAL;
        public static final int ALL;
        public static final int[] EMPTY;
        
        static {
            // The assignments run in a different order from the declarations, but each value from
            // 0 to 12 is used exactly once.
            TOP = 2;
            CENTER = 7;
            CENTER_X = 8;
            VERTICAL = 11;
            ALL = 12;
            HORIZONTAL = 10;
            CENTER_Y = 9;
            LEFT = 0;
            BOTTOM = 3;
            BASELINE = 4;
            RIGHT = 1;
            START = 5;
            END = 6;
            EMPTY = new int[0];
        }
    }
}
