package o;

import java.util.Iterator;
import java.util.Map;

/** Iterates over the values of a map through its entry-set iterator; remove() removes the current entry. */
final class EntryValueIterator implements Iterator {
    private final Iterator entryIterator;

    EntryValueIterator(Iterator entryIterator) {
        this.entryIterator = entryIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        return ((Map.Entry) this.entryIterator.next()).getValue();
    }

    @Override
    public final void remove() {
        this.entryIterator.remove();
    }
}
