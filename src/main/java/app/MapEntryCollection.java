/*
 * Adapts a Guava Multimap into a Collection of its key-value pairs; subclasses provide the
 * multimap and the iterator. Each call fetches getMap() afresh, so the results follow later
 * changes to the multimap.
 */
package app;

import com.google.common.collect.Multimap;

import java.util.AbstractCollection;
import java.util.Map;

/**
 * Entry view over the multimap from getMap(). Clear and remove change that multimap directly.
 */
abstract class MapEntryCollection extends AbstractCollection {
    MapEntryCollection() {
    }

    abstract Multimap getMap();

    @Override
    public final void clear() {
        getMap().clear();
    }

    @Override
    public final boolean contains(Object o) {
        // An object that is not a Map.Entry is never a member; the method returns false rather
        // than throwing.
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        return getMap().containsEntry(entry.getKey(), entry.getValue());
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        // Removes one matching key-value pair and reports whether the multimap changed.
        return getMap().remove(entry.getKey(), entry.getValue());
    }

    @Override
    public final int size() {
        // Counts key-value pairs, not distinct keys, so a key with three values adds three.
        return getMap().size();
    }
}
