package o;

import java.util.AbstractList;

/**
 * An immutable list backed by an array: the elements stand in internalArray() from
 * internalArrayStart() up to internalArrayEnd(). The mutators of AbstractList refuse.
 */
abstract class BaseImmutableList extends AbstractList {
    /** Copies the elements into dst and returns the count copied. */
    abstract int copyIntoArray(Object[] dst, int offset);

    abstract Object[] internalArray();

    abstract int internalArrayStart();

    abstract int internalArrayEnd();
}
