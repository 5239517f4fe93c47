package o;

import java.util.ListIterator;

final class ImmutableListIterator implements ListIterator {
    final UnmodifiableStringList owner;
    final int index;
    final ListIterator delegate;

    ImmutableListIterator(UnmodifiableStringList list, int start) {
        this.owner = list;
        this.index = start;
        this.delegate = UnmodifiableStringList.delegateOf(list).listIterator(start);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final void add(Object object) {
        String string = (String) object;
        throw new UnsupportedOperationException();
    }

    public final void set(Object object) {
        String string = (String) object;
        throw new UnsupportedOperationException();
    }
}
