package o;

import java.util.Objects;

/**
 * Read-only list over every second slot of the array, starting at offset; for example, offset 1
 * and size 3 reads slots 1, 3 and 5.
 */
final class StridedElementList extends ElementList {
    private final transient Object[] elements;
    private final transient int offset;
    private final transient int size;

    StridedElementList(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against the element count, not the backing array length.
        Preconditions.checkElementIndex(i, this.size, "index");
        // Elements sit in every second slot, starting at the offset.
        return Objects.requireNonNull(this.elements[this.offset + (i + i)]);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
