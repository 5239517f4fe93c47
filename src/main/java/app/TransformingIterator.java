package app;

import java.util.Iterator;

/**
 * Adapts an iterator by converting each element through transform as next() is called, so nothing
 * is converted ahead of time. hasNext and remove go straight to the delegate, so remove works only
 * if the delegate supports it.
 */
abstract class TransformingIterator<T, S> implements Iterator<T> {
    final Iterator<S> delegate;

    abstract T transform(S source);

    TransformingIterator(Iterator<S> delegate) {
        // null check
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final T next() {
        return transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
