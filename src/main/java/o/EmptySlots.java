/*
 * Holds one shared zero-length int array that every caller of getSlots receives; the static block
 * also builds an unused empty MutableIntList.
 */
package o;

public final class EmptySlots {
    private static final int[] slots;

    static {
        new androidx.collection.MutableIntList(0);
        slots = new int[0];
    }

    public static final int[] getSlots() {
        return slots;
    }
}
