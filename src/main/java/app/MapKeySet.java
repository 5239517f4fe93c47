package app;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Live view of the map's keys: membership, size and removal go straight to the map, and iteration walks its entries.
 */
final class MapKeySet extends AbstractSet {
    final Map map;

    MapKeySet(Map map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return com.google.common.collect.Iterators.transform(this.map.entrySet().iterator(), entry -> ((Map.Entry) entry).getKey());
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!contains(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }
}
