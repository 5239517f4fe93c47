/*
 * A key-set view over a MapBasedMultimap's backing map whose removals keep the multimap's total
 * value count in step. Reads and equality defer to the map's own keySet, while iteration and clear
 * go through KeySetIterator.
 */
package app;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

final class MultimapKeySet extends AuthConfig {
    final MapBasedMultimap multimap;

    MultimapKeySet(MapBasedMultimap mapping, Map map) {
        multimap = mapping;
        super(map);
    }

    @Override
    public final void clear() {
        // Hands this set's own iterator to the helper instead of clearing the map directly.
        SharedPrefLocalRepository.clear(iterator());
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        // Removes the key and its value collection in one step.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            MapBasedMultimap.setTotalSize(this.multimap, MapBasedMultimap.getTotalSize(this.multimap) - size);
            // With a key holding 3 values and a total of 10, the total becomes 7 and the call
            // returns true. A key mapped to an empty collection is removed but returns false.
            if (size > 0) {
                return true;
            }
        }
        return false;
    }
}
