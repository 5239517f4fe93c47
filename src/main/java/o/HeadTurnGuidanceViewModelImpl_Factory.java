/*
 * Key set of a ReadOnlyMap: iteration and copying use the supplied key list, while membership and
 * size come from the map.
 */
package o;

import java.util.Iterator;

final class HeadTurnGuidanceViewModelImpl_Factory extends ReadOnlySet {
    private final transient ReadOnlyMap map;
    private final transient MotionCaptureViewModelImpl_Factory_Impl list;

    HeadTurnGuidanceViewModelImpl_Factory(ReadOnlyMap map, MotionCaptureViewModelImpl_Factory_Impl list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ToFaceAlignmentFeedbackMapper readOnlyIterator() {
        return this.list.readOnlyListIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only if it maps to a non-null value.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.readOnlyListIterator(0);
    }

    @Override
    final int copyInto(Object[] objArr, int i) {
        return this.list.copyInto(objArr, i);
    }

    @Override
    public final int size() {
        // Size is read from the map, not from the key list.
        return this.map.size();
    }
}
