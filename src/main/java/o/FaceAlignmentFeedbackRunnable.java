/*
 * Wraps one call to FaceFeedbackHandler.handleFeedback in a Runnable, so the call can be handed to
 * a thread or queue and run later. The state and face are captured at construction and are the
 * same on every run.
 */
package o;

public final class FaceAlignmentFeedbackRunnable implements Runnable {
    public final FaceFeedbackHandler handler;
    public final EventNamesPublicNamesFace face;
    public final MotionCaptureViewModelViewStateDelayFinishRecording state;

    // The boolean argument is not stored; run() always passes true.
    public FaceAlignmentFeedbackRunnable(FaceFeedbackHandler handler, MotionCaptureViewModelViewStateDelayFinishRecording state, boolean z, EventNamesPublicNamesFace face) {
        this.handler = handler;
        this.state = state;
        this.face = face;
    }

    @Override
    public final void run() {
        this.handler.handleFeedback(this.state, true, this.face);
    }
}
