/*
 * Answers isAligned by forwarding the held view state and recording to ViewStateHolder.dispatch
 * and unboxing its Boolean result.
 */
package o;

import app.ViewStateHolder;

public final class FaceAlignmentStateImpl implements FaceAlignmentState {
    public final ViewStateHolder viewState;
    public final MotionCaptureViewModelViewStateDelayFinishRecording recording;

    public FaceAlignmentStateImpl(ViewStateHolder viewState, MotionCaptureViewModelViewStateDelayFinishRecording recording) {
        this.viewState = viewState;
        this.recording = recording;
    }

    @Override
    public final boolean isAligned() {
        ViewStateHolder viewState = this.viewState;
        // A null from dispatch would make the Boolean unboxing throw NullPointerException.
        return (Boolean) ViewStateHolder.dispatch(new Object[]{viewState, recording}, 488000385,
                -488000385, System.identityHashCode(viewState));
    }
}
