/*
 * Set view of a map's keys: membership, size, emptiness, clear and remove act directly on the
 * wrapped map. Iteration walks the map's entry set and maps each entry to its key.
 */
package o;

import java.util.Iterator;
import java.util.Map;

class HeadTurnGuidanceViewModelImpl extends CustomLanguage {
    final Map map;

    HeadTurnGuidanceViewModelImpl(Map map) {
        // throws on a null map
        map.getClass();
        this.map = map;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new HeadTurnGuidanceViewModelTrackState(this.map.entrySet().iterator());
    }

    @Override
    public boolean remove(Object obj) {
        // Checking first lets the result report whether the key was present before removal.
        if (!contains(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
