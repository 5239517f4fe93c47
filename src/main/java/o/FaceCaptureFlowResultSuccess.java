/*
 * A list iterator that cannot change its list: add and set always throw, Guava's
 * UnmodifiableIterator makes remove throw, and subclasses supply only the traversal methods.
 */
package o;

import java.util.ListIterator;

public abstract class FaceCaptureFlowResultSuccess<E> extends com.google.common.collect.UnmodifiableIterator<E> implements ListIterator<E> {
    protected FaceCaptureFlowResultSuccess() {
    }

    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
