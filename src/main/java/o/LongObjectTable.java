package o;

import java.util.Arrays;

/**
 * A table from long keys to objects: size entries, the keys sorted ascending in keys and their values at the same
 * index in values (EmptyArrayHolder shares the empty one).
 */
public final class LongObjectTable {
    private final int size;
    private final long[] keys;
    private final Object[] values;

    public LongObjectTable(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final int size() {
        return this.size;
    }

    /** The value under key, or null when the table has no such key. */
    public final Object get(long key) {
        int index = Arrays.binarySearch(this.keys, 0, this.size, key);
        return index >= 0 ? this.values[index] : null;
    }
}
