/*
 * Provides a fixed-size set of map entries backed by an entry array and a map. Membership is
 * answered by looking each key up in the map. Iteration and copying go through the list view that
 * createAsList builds from this set.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class EntrySet extends ElementSet {
    private final transient ElementMap map;
    private final transient Object[] entries;
    private final transient int size;

    /**
     * The size comes from the fourth argument, and the array is kept by reference, not copied.
     */
    EntrySet(ElementMap map, Object[] objArr, int i, int i2) {
        this.map = map;
        this.entries = objArr;
        this.size = i2;
    }

    @Override
    final ElementList createAsList() {
        return new EntryList(this);
    }

    @Override
    final int copyIntoArray(Object[] objArr, int i) {
        return asList().copyIntoArray(objArr, i);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry with a null value always yields false, even for a key that is present;
        // otherwise its value must equal the map's value for that key.
        return value != null && value.equals(this.map.get(key));
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ElementListIterator listIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * These static accessors let other classes in package o read the backing array and size while
     * the fields stay private.
     */
    static Object[] getEntries(EntrySet entrySet) {
        return entrySet.entries;
    }

    static int getSize(EntrySet entrySet) {
        return entrySet.size;
    }
}
