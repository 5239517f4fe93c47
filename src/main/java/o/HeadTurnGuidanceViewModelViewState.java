/*
 * Wraps a backing list iterator for the mapping list. Its map hook turns each backing element into
 * the parent's result type.
 */
package o;

import java.util.ListIterator;

final class HeadTurnGuidanceViewModelViewState<A, B> extends ToFaceAlignmentFeedbackMapper_Factory {
    final HeadTurnGuidanceViewModelTrackStateReset<A, B> parent;

    HeadTurnGuidanceViewModelViewState(HeadTurnGuidanceViewModelTrackStateReset<A, B> headTurnGuidanceViewModelTrackStateReset, ListIterator<A> listIterator) {
        super(listIterator);
        this.parent = headTurnGuidanceViewModelTrackStateReset;
    }

    @Override
    final Object map(Object a) {
        // The unchecked cast to A relies on the wrapped iterator coming from the parent's own
        // backing list.
        return this.parent.result.apply((A) a);
    }
}
