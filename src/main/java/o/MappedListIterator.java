/*
 * Wraps a ListIterator and turns each object it yields into the result of the function held by
 * parent; map does that turning.
 */
package o;

import java.util.ListIterator;

final class MappedListIterator extends ToFaceAlignmentFeedbackMapper_Factory {
    final HeadTurnGuidanceViewModelTrackStateCompleted parent;

    MappedListIterator(HeadTurnGuidanceViewModelTrackStateCompleted parent, ListIterator listIterator) {
        super(listIterator);
        this.parent = parent;
    }

    @Override
    final Object map(Object obj) {
        return this.parent.function.apply(obj);
    }
}
