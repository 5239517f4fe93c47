/*
 * Live key set over ArrayBackedMap: size, clear and contains forward to the map, while iterator
 * and remove use the delegate map's key set when one exists and the array-backed path otherwise.
 */
package common;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class KeySetView extends AbstractSet {
    final ArrayBackedMap map;

    KeySetView(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.keySet().iterator();
        }
        return new KeyIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        // Success is judged only by access$4500 returning something other than
        // ArrayBackedMap.NOT_FOUND.
        if (ArrayBackedMap.access$4500(this.map, obj) != ArrayBackedMap.NOT_FOUND) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
