package app;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A list that cannot be changed, over the first {@code size} elements of an array. */
public final class ReadOnlyList extends AbstractList<Object> implements RandomAccess {
    private final Object[] elements;
    private final int size;

    private ReadOnlyList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /** Wraps the first {@code size} elements of {@code elements}; the array must not be changed afterwards. */
    public static ReadOnlyList fromArray(Object[] elements, int size) {
        if (size < 0 || size > elements.length) {
            throw new IndexOutOfBoundsException("size " + size + " of an array of length " + elements.length);
        }
        return new ReadOnlyList(elements, size);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of a list of size " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
