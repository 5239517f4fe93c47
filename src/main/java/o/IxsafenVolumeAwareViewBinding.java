package o;

final class IxsafenVolumeAwareViewBinding extends IxsafenAvcViewHeadTurnGuidanceBinding {
    IxsafenVolumeAwareViewBinding(MotionFlow abstractMotionFlow, MotionFlow.ElementListener elementListener) {
        this.listener = elementListener;
    }

    final MotionFlow.ElementListener listener;

    @Override
    public final void onElementEvent(RemoteElement element) {
        // Each event wraps the RemoteElement in a new IxsafenMotionFragmentUploadErrorBinding
        // before it reaches the listener.
        this.listener.onElementEvent(new IxsafenMotionFragmentUploadErrorBinding(element));
    }
}
