/*
 * Iterates a multimap's backing map and returns each key paired with a wrapped view of its value
 * collection. remove deletes the last returned entry, lowers the multimap's total size by that
 * collection's size and clears the collection, so views held elsewhere see it as empty.
 */
package common;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class PluralEntryIterator implements Iterator {

    Collection currentValues;
    final Iterator entries;
    final CollectionMapView plural;

    PluralEntryIterator(CollectionMapView multimap) {

        this.plural = multimap;
        this.entries = multimap.backingMap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {

        return entries.hasNext();
    }

    @Override
    public final Object next() {

        Map.Entry entry = (Map.Entry) entries.next();
        this.currentValues = (Collection) entry.getValue();

        return new MapEntry(
                entry.getKey(),
                plural.multimap.wrapCollection(entry.getKey(), (Collection) entry.getValue()));
    }

    @Override
    public final void remove() {

        // currentValues is null before the first next() and after each remove, so a second remove
        // without an intervening next fails this check.
        StateChecks.checkState(this.currentValues != null, "no calls "
                + "to next() since the last call to remove()");

        entries.remove();

        CollectionMultimap mapping = plural.multimap;

        CollectionMultimap.setTotalSize(mapping, CollectionMultimap.getTotalSize(mapping) - this.currentValues.size());

        this.currentValues.clear();

        this.currentValues = null;
    }
}
