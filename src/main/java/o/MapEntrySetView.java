/*
 * Exposes a map's entries as a read-through view. contains, size and hashCode query backingMap()
 * on each call, and isSnapshot reports false.
 */
package o;

import java.util.Map;

abstract class MapEntrySetView extends AbstractCollectionBase {
    MapEntrySetView() {
    }

    abstract BackingMap backingMap();

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object obj = backingMap().get(entry.getKey());
        // A key whose stored value is null counts as absent, so an entry with a null value is
        // never reported as contained.
        return obj != null && obj.equals(entry.getValue());
    }

    @Override
    public final int size() {
        return backingMap().size();
    }

    @Override // o.AbstractCollectionBase
    final boolean isSnapshot() {
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtil.hash(backingMap().entrySet());
    }
}
