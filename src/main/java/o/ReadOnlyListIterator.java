/*
 * A base for list iterators that cannot change their list. set and add always throw
 * UnsupportedOperationException, and the Guava parent blocks remove in the same way.
 */
package o;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends com.google.common.collect.UnmodifiableIterator implements ListIterator {
    @Override
    @Deprecated
    public final void set(Object paramObject) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(Object paramObject) {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyListIterator() {}
}
