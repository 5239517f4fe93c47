package o;

final class SuccessIfNotDisposed extends IxsafenFragmentNfcScanBinding {
    final MotionFlow.Listener callback;

    SuccessIfNotDisposed(MotionFlow motionFlow, MotionFlow.Listener listener) {
        this.callback = listener;
    }

    @Override // o.IxsafenFragmentNfcScanBinding
    public final void execute() {
        // Only calls handle on the listener given at construction.
        this.callback.handle();
    }
}
