package o;

final class OnfidoVolumeAwareViewBinding extends OnfidoAvcViewHeadTurnGuidanceBinding {
    OnfidoVolumeAwareViewBinding(MotionFlow abstractMotionFlow, MotionFlow.ElementListener elementListener) {
        this.listener = elementListener;
    }

    final MotionFlow.ElementListener listener;

    @Override
    public final void onElementEvent(RemoteElement element) {
        // Each event wraps the RemoteElement in a new OnfidoMotionFragmentUploadErrorBinding
        // before it reaches the listener.
        this.listener.onElementEvent(new OnfidoMotionFragmentUploadErrorBinding(element));
    }
}
