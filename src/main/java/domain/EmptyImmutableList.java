/*
 * Array-backed ImmutableItemList that exposes the first length slots of its Object array, with
 * EMPTY as a shared zero-length instance. The bulk reads copy or hand out that array directly, and
 * arrayStart/arrayEnd report the window from 0 to length.
 */
package domain;

import com.google.common.base.Preconditions;

final class EmptyImmutableList extends ImmutableItemList {
    static final ImmutableItemList EMPTY = new EmptyImmutableList(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    EmptyImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length, "index");
        Object e = this.elements[index];
        // Throws NullPointerException when the slot holds null, so get never returns null.
        e.getClass();
        return e;
    }

    @Override
    final int read(Object[] dst, int offset) {
        System.arraycopy(this.elements, 0, dst, offset, this.length);
        // Returns the next free index in dst; for example, length 3 copied at offset 2 returns 5.
        return offset + this.length;
    }

    @Override
    final Object[] read() {
        // Hands back the backing array itself, not a copy.
        return this.elements;
    }

    @Override
    final int arrayStart() {
        return 0;
    }

    @Override
    final int arrayEnd() {
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
