package app;

import java.util.Arrays;

/**
 * Collects elements into a growing array. Once the array has been handed out ({@link #frozen}), the next
 * {@link #addElement} copies it first, so a collection built earlier never sees later elements.
 */
public abstract class ArrayCollectionBuilder {
    Object[] elements;
    int count;
    boolean frozen;

    ArrayCollectionBuilder(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("initialCapacity cannot be negative but was: " + initialCapacity);
        }
        this.elements = new Object[initialCapacity];
        this.count = 0;
    }

    /** Adds one non-null element, growing (or copying a handed-out) array as needed. */
    ArrayCollectionBuilder addElement(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + count);
        }
        ensureRoomFor(count + 1);
        elements[count++] = element;
        return this;
    }

    private void ensureRoomFor(int minCapacity) {
        if (elements.length < minCapacity) {
            int newCapacity = elements.length + (elements.length >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            elements = Arrays.copyOf(elements, newCapacity);
            frozen = false;
        } else if (frozen) {
            elements = elements.clone();
            frozen = false;
        }
    }
}
