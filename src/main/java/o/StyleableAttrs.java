/*
 * Holds integer constants and a fixed two-entry ID array in a nested Constants class.
 */
package o;

public final class StyleableAttrs {

    public static final class Constants {
        public static final int ONE = 1;
        public static final int ZERO = 0;
        public static final int[] IDS = {2130969229, 2130969871};
    }
}
