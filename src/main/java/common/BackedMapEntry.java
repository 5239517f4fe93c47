/*
 * A map entry for ArrayBackedMap that keeps its key and a cached index. It reads and writes
 * through the map's delegate when one exists, and otherwise through the cached index, which it
 * re-resolves when stale.
 */
package common;

import java.util.Map;

final class BackedMapEntry extends BaseMapEntry {
    final ArrayBackedMap map;
    private final Object key;
    /**
     * -1 means the key was not found at the last lookup.
     */
    private int lastKnownIndex;

    BackedMapEntry(ArrayBackedMap map, int i) {
        this.map = map;
        this.key = ArrayBackedMap.access$4000(map, i);
        this.lastKnownIndex = i;
    }

    // Re-resolves the entry's index when the map has changed since it was last looked up.
    private final void refreshIndex() {
        int i = this.lastKnownIndex;
        // The cached index is kept only if it is in range and access$4000 still yields an equal
        // key there; otherwise access$3900 recomputes it.
        if (i == -1 || i >= this.map.size() || !com.google.common.base.Objects.equal(this.key, ArrayBackedMap.access$4000(this.map, this.lastKnownIndex))) {
            this.lastKnownIndex = ArrayBackedMap.access$3900(this.map, this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int i = this.lastKnownIndex;
        if (i == -1) {
            return null;
        }
        return ArrayBackedMap.access$4300(this.map, i);
    }

    @Override
    public final Object setValue(Object obj) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.put(this.key, obj);
        }
        refreshIndex();
        int i = this.lastKnownIndex;
        // The key is gone, so the pair is reinserted through put and null is returned; the index
        // stays -1 and is re-resolved on the next call.
        if (i == -1) {
            this.map.put(this.key, obj);
            return null;
        }
        Object oldValue = ArrayBackedMap.access$4300(this.map, i);
        ArrayBackedMap.access$3800(this.map, this.lastKnownIndex, obj);
        return oldValue;
    }
}
