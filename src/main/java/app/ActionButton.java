/*
 * Pairs three action buttons with fixed indices 0 to 2; getIndex gives a constant's index and
 * Companion.fromIndex maps an index back, so the two calls undo each other.
 */
package app;

public enum ActionButton {
    POSITIVE(0),
    NEGATIVE(1),
    NEUTRAL(2);

    public static final Factory Companion = new Factory((byte) 0);
    private final int index;

    ActionButton(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    public static final class Factory {
        private Factory() {}
        public Factory(byte b) {
            this();
        }

        public final ActionButton fromIndex(int index) {
            switch (index) {
                case 0:
                    return POSITIVE;
                case 1:
                    return NEGATIVE;
                case 2:
                    return NEUTRAL;
                // Any index outside 0 to 2, such as -1 or 3, throws rather than returning null.
                default:
                    throw new IndexOutOfBoundsException(index + " is not an action button index.");
            }
        }
    }
}
