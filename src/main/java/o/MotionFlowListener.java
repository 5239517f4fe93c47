package o;

final class MotionFlowListener extends IxsafenFragmentPoaDocumentSubmissionBinding {
    final MotionFlow.Listener listener;

    MotionFlowListener(MotionFlow motionFlow, MotionFlow.Listener listener) {
        this.listener = listener;
    }

    /**
     * Every callback is forwarded to the listener, with no data passed.
     */
    @Override
    public final void onCallback() {
        this.listener.onEvent();
    }
}
