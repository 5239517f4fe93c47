/*
 * Provides a key set view that answers membership by map lookup, but iterates and copies from a
 * separate list of keys.
 */
package o;

import java.util.Iterator;

final class MapKeySet extends ElementSet {
    private final transient ElementList list;
    private final transient ElementMap map;

    MapKeySet(ElementMap map, ElementList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    final int copyIntoArray(Object[] objArr, int i) {
        return this.list.copyIntoArray(objArr, i);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key that the map maps to null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final ElementListIterator listIterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // The size comes from the map, not the list, so the two must hold the same keys.
        return this.map.size();
    }
}
