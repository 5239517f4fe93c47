/*
 * Serves as a singleton empty iterator: hasNext is false, next throws NoSuchElementException, and
 * remove throws IllegalStateException because checkState(false) always fails.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

enum deserializeKeyValues implements Iterator<Object> {
    INSTANCE;

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final void remove() {
        com.google.common.base.Preconditions.checkState(false, "no calls to next() since the last call to remove()");
    }
}
