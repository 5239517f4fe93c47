package domain;

import java.util.AbstractList;

/**
 * Read-only list over an array slice: the elements live in read() between arrayStart() and
 * arrayEnd(), and read(dst, offset) copies them out. Every mutator throws, as AbstractList's do.
 */
abstract class ImmutableItemList extends AbstractList<Object> {
    ImmutableItemList() {
    }

    /** Copies the elements into dst from offset on and returns the offset after the last one. */
    abstract int read(Object[] dst, int offset);

    /** The backing array. */
    abstract Object[] read();

    /** Index in read() of the first element. */
    abstract int arrayStart();

    /** Index in read() after the last element. */
    abstract int arrayEnd();

    @Override
    public Object[] toArray() {
        Object[] copy = new Object[size()];
        read(copy, 0);
        return copy;
    }
}
