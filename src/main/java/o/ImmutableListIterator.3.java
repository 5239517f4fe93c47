package o;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends ReadOnlyIterator
        implements ListIterator {

    protected ImmutableListIterator() {
    }

    @Override
    @Deprecated
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
