/*
 * Walks the entries of a view's backing map, returning each key paired with its value collection
 * as wrapped by the owning multimap, and lets a removal keep the multimap's total size in step.
 */
package app;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class CollectionMapIterator implements Iterator {
    /**
     * Value collection of the entry last returned by next(); null before the first call and after
     * remove().
     */
    Collection collection;
    final CollectionMapView owner;
    final Iterator entryIterator;

    CollectionMapIterator(CollectionMapView view) {
        this.owner = view;
        this.entryIterator = view.backingMap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entryIterator.next();
        this.collection = (Collection) entry.getValue();
        CollectionMapView view = this.owner;
        return new KeyValueEntry(entry.getKey(), view.multimap.wrapCollection(entry.getKey(), (Collection) entry.getValue()));
    }

    @Override
    public final void remove() {
        StateChecks.checkState(this.collection != null, "no calls to next() since the last call to remove()");
        this.entryIterator.remove();
        CollectionMapView view = this.owner;
        // Subtracts before clearing, because the size read here would be zero once the collection
        // is cleared.
        view.multimap.totalSize -= this.collection.size();
        this.collection.clear();
        this.collection = null;
    }
}
