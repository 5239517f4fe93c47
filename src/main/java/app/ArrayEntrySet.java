/*
 * Presents a map's entries as a read-only set of fixed size, backed by an array. Iteration and
 * array copying go through the list view built by createAsList. Membership is checked by looking
 * up the entry's key in the map, not by scanning the array.
 */
package app;

import java.util.Iterator;
import java.util.Map;

final class ArrayEntrySet extends ReadOnlySet {
    private final transient ReadOnlyMap map;
    final transient Object[] array;
    final transient int size;

    ArrayEntrySet(ReadOnlyMap map, Object[] objArr, int offset, int size) {
        this.map = map;
        this.array = objArr;
        this.size = size;
    }

    @Override
    final int copyIntoArray(Object[] objArr, int i) {
        return asList().copyIntoArray(objArr, i);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return asList().readOnlyListIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry counts as present only if its value is non-null and equals the map's value
            // for its key. An entry with a null value, or any object that is not a Map.Entry,
            // gives false.
            if (!(value == null || !value.equals(this.map.get(key)))) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final Iterator iterator() {
        return asList().readOnlyListIterator(0);
    }

    @Override
    final ReadOnlyList createAsList() {
        return new SetListView(this);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
