/*
 * Generic map from int keys to values, backed by an Android SparseArray. get returns null for an
 * absent key, and put replaces any earlier value.
 */
package o;

import android.util.SparseArray;

public final class SparseMap<E> {
    private final SparseArray<E> values;

    private SparseMap(SparseArray<E> sparseArray) {
        values = sparseArray;
    }

    public SparseMap() {
        this(10);
    }

    public SparseMap(int capacity) {
        this(new SparseArray<E>(10));
    }

    public final E get(int key) {
        return values.get(key);
    }

    public final void put(int key, E value) {
        values.put(key, value);
    }
}
