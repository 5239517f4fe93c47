package o;

final class OnfidoWorkflowRetryFragmentBinding extends OnfidoAvcViewFaceAlignmentBinding {
    OnfidoWorkflowRetryFragmentBinding(MotionFlow abstractMotionFlow, MotionFlow.ElementActionListener actionListener) {
        this.listener = actionListener;
    }

    final MotionFlow.ElementActionListener listener;

    @Override
    public final void onElementAction(RemoteElement element) {
        // Actions reach the listener's read method with the element wrapped in
        // OnfidoMotionFragmentUploadErrorBinding.
        this.listener.read(new OnfidoMotionFragmentUploadErrorBinding(element));
    }
}
