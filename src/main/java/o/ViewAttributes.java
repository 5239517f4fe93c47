/*
 * Holds a nested Styleable class whose static initializer sets ATTR_INDEX to 0 and ATTRS to a
 * one-element attribute array.
 */
package o;

public final class ViewAttributes {
    public static final class Styleable {
        public static final int ATTR_INDEX;
        public static final int[] ATTRS;

        static {
            ATTR_INDEX = 0;
            int[] layoutAttrs = {16843173, 16843551, 16844359, 2130968630, 2130969283};
            ATTRS = new int[]{2130969042};
            int[] otherAttrs = {16843173, 16844052};
        }
    }
}
