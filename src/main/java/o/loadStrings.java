/*
 * A live view of a map's values. Every method reads or changes the wrapped map itself, so a
 * removal or clear through this view shows in the map, and no values are copied.
 */
package o;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** The values of a map as a collection that writes through to the map (AuthInfo's value view). */
final class loadStrings extends AbstractCollection {
    /**
     * add is not overridden, so AbstractCollection's version throws UnsupportedOperationException;
     * values can only leave through this view, never enter.
     */
    final Map map;

    /**
     * A null map fails at getClass with a NullPointerException here, rather than at first use.
     */
    loadStrings(Map map) {
        // null check
        map.getClass();
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = this.map.entrySet().iterator();
        // Walks the map's entry set and yields each entry's value; remove deletes the current
        // entry from the map.
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public boolean contains(Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public void clear() {
        this.map.clear();
    }
}
