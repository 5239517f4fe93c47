/*
 * Live values collection over ArrayBackedMap: size and clear forward to the map, and iteration
 * uses the delegate's values when one is present or a ValueIterator otherwise.
 */
package common;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

final class ValuesView extends AbstractCollection {
    final ArrayBackedMap map;

    ValuesView(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final Iterator iterator() {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.values().iterator();
        }
        // contains and remove are not overridden, so AbstractCollection's defaults walk this
        // iterator.
        return new ValueIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
