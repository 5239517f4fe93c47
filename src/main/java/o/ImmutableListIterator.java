/*
 * Base list iterator for read-only use: add and set always throw UnsupportedOperationException and
 * are final, remove comes from Guava's UnmodifiableIterator, and subclasses supply navigation.
 */
package o;

import java.util.ListIterator;

public abstract class ImmutableListIterator<E> extends com.google.common.collect.UnmodifiableIterator<E> implements ListIterator<E> {
    protected ImmutableListIterator() {
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
