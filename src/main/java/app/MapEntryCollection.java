package app;

import java.util.AbstractCollection;
import java.util.Map;

/**
 * Entry view over the EntryStore from getMap(). Clear and remove change that store directly.
 */
abstract class MapEntryCollection extends AbstractCollection {
    MapEntryCollection() {
    }

    abstract EntryStore getMap();

    @Override
    public final void clear() {
        getMap().clear();
    }

    @Override
    public final boolean contains(Object o) {
        // Anything that is not a Map.Entry gives false rather than throwing.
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
        return getMap().removeEntry(entry.getKey(), entry.getValue());
    }

    @Override
    public final int size() {
        return getMap().entryCount();
    }
}
