package o;

import java.util.Iterator;

/**
 * An iterator that hands out each element of the iterator it wraps through transform(), as app.TransformingIterator
 * does (that class is package-private to app, so the iterators of o cannot extend it).
 */
abstract class setActiveIndicatorLabelPadding<T, S> implements Iterator<T> {
    final Iterator<S> delegate;

    abstract T transform(S source);

    setActiveIndicatorLabelPadding(Iterator<S> delegate) {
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
