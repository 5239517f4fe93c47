/*
 * Supplies one shared zero-size LongObjectTable, which every empty() call returns as the same
 * instance.
 */
package o;

public final class EmptyArrayHolder {
    private static final LongObjectTable EMPTY = new LongObjectTable(0, new long[0], new Object[0]);

    public static final LongObjectTable empty() {
        return EMPTY;
    }

}
