package o;

import java.util.ListIterator;

final class HeadTurnGuidanceViewModelViewState<A, B> extends ToFaceAlignmentFeedbackMapper_Factory<A, B> {
    final HeadTurnGuidanceViewModelTrackStateReset<A, B> parent;

    HeadTurnGuidanceViewModelViewState(HeadTurnGuidanceViewModelTrackStateReset<A, B> headTurnGuidanceViewModelTrackStateReset, ListIterator<A> listIterator) {
        this.parent = headTurnGuidanceViewModelTrackStateReset;
        super(listIterator);
    }

    @Override
    final B transform(A a) {
        // Runs the parent's function on every call, so each read reflects the backing element at
        // that moment.
        return this.parent.result.apply(a);
    }
}
