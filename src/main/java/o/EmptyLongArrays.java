/*
 * Holds one shared zero-length long array.
 */
package o;

public final class EmptyLongArrays {

    private static final long[] EMPTY;

    static {
        new androidx.collection.MutableLongList(0);
        EMPTY = new long[0];
    }

    /**
     * Returns the same instance on every call.
     */
    public static final long[] getEmpty() {
        return EMPTY;
    }
}
