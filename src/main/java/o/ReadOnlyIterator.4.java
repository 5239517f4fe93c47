package o;

import java.util.Iterator;

/**
 * Base for iterators whose remove() always throws, so subclasses supply only hasNext and next.
 */
public abstract class ReadOnlyIterator implements Iterator {
    protected ReadOnlyIterator() {
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
