package o;

/**
 * Adapts RemoteElement callbacks for an ElementChangeListener. The field named activity holds that
 * listener.
 */
final class OnfidoWatermarkLayoutBinding extends OnfidoSydeVioViewLayoutBinding {
    OnfidoWatermarkLayoutBinding(MotionFlow abstractMotionFlow, MotionFlow.ElementChangeListener changeListener) {
        this.activity = changeListener;
    }

    final MotionFlow.ElementChangeListener activity;

    @Override
    public final void read(RemoteElement element) {
        this.activity.write(new OnfidoMotionFragmentUploadErrorBinding(element));
    }

    @Override
    public final void onChangeStarted(RemoteElement element) {
        this.activity.onChangeStarted(new OnfidoMotionFragmentUploadErrorBinding(element));
    }

    @Override
    public final void write(RemoteElement element) {
        // write maps to onChangeFinished, and read maps to write.
        this.activity.onChangeFinished(new OnfidoMotionFragmentUploadErrorBinding(element));
    }
}
