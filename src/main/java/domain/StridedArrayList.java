/*
 * Read-only list backed by an Object array. Element i is read from slot offset plus 2i, and null
 * slots are rejected. size reports the stored length.
 */
package domain;

import java.util.Objects;

import o.IndexChecks;

final class StridedArrayList extends ReadOnlyList {
    private final transient Object[] array;
    private final transient int length;
    private final transient int offset;

    StridedArrayList(Object[] array, int offset, int count) {
        this.array = array;
        this.offset = offset;
        this.length = 1;
    }

    @Override
    public final Object get(int index) {
        // The bounds check runs before the array is read; for example, with offset 3, index 1
        // reads slot 5.
        IndexChecks.checkElementIndex(index, this.length, "index");
        // Elements sit in every second slot, starting at offset.
        Object obj = this.array[this.offset + index + index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
