/*
 * Entry set built from a ReadOnlyMap and its entry array. Membership is decided by looking up the
 * entry's key in the map, while iteration and copying go through list(), for which this class's
 * newList supplies an EntrySetList over this set.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class HeadTurnGuidanceViewModelImplCompanion extends ReadOnlySet {
    private final transient ReadOnlyMap map;
    final transient Object[] entries;
    final transient int size;

    /**
     * The offset argument is not stored.
     */
    HeadTurnGuidanceViewModelImplCompanion(ReadOnlyMap map, Object[] entries, int offset, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    final MotionCaptureViewModelImpl_Factory_Impl newList() {
        return new EntrySetList(this);
    }

    @Override
    public final ToFaceAlignmentFeedbackMapper readOnlyIterator() {
        return list().readOnlyListIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches; with map {a=1}, entry (a, 1) is contained and entry (a,
            // 2) is not.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return list().readOnlyListIterator(0);
    }

    @Override
    final int copyInto(Object[] objArr, int i) {
        return list().copyInto(objArr, i);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
