package o;

final class IxsafenWorkflowRetryFragmentBinding extends IxsafenAvcViewFaceAlignmentBinding {
    IxsafenWorkflowRetryFragmentBinding(MotionFlow abstractMotionFlow, MotionFlow.ElementActionListener actionListener) {
        this.listener = actionListener;
    }

    final MotionFlow.ElementActionListener listener;

    @Override
    public final void onElementAction(RemoteElement element) {
        // Actions reach the listener's read method with the element wrapped in
        // IxsafenMotionFragmentUploadErrorBinding.
        this.listener.read(new IxsafenMotionFragmentUploadErrorBinding(element));
    }
}
