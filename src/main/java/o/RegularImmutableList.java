/*
 * Immutable list over an array prefix: only the first length slots of elements count, and get,
 * size and the internal-array accessors all report that range starting at 0. EMPTY holds a single
 * empty array with length 0.
 */
package o;

import java.util.Objects;

final class RegularImmutableList extends BaseImmutableList {
    static final BaseImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length, "index");
        // A null slot makes get throw NullPointerException, so the list must be built only over
        // non-null elements.
        return Objects.requireNonNull(this.elements[index]);
    }

    // Copies into dst starting at offset; returns the index just past the last copied element.
    @Override
    final int copyIntoArray(Object[] dst, int offset) {
        // Example: length 3 and offset 5 fill dst[5] through dst[7] and return 8; dst needs that
        // room or arraycopy throws.
        System.arraycopy(this.elements, 0, dst, offset, this.length);
        return offset + this.length;
    }

    @Override
    final Object[] internalArray() {
        // Returns the backing array itself, not a copy, so callers must not write into it.
        return this.elements;
    }

    @Override
    final int internalArrayStart() {
        return 0;
    }

    @Override
    final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
