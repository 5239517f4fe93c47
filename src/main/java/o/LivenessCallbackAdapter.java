/*
 * Adapts FrameCallback to a MotionFlow listener, wrapping each frame in a FrameEvent and passing
 * it on.
 */
package o;

final class LivenessCallbackAdapter extends FrameCallback {
    final MotionFlow.Listener listener;

    LivenessCallbackAdapter(MotionFlow flow, MotionFlow.Listener listener) {
        this.listener = listener;
    }

    @Override // o.FrameCallback
    public final void onFrame(Frame frame) {
        this.listener.accept(new FrameEvent(frame));
    }
}
