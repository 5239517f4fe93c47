package o;

final class DelegatingListener extends IxsafenFragmentRestrictedDocumentHostBinding {
    final MotionFlow.ValueListener listener;

    DelegatingListener(MotionFlow flow, MotionFlow.ValueListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onValue(int i) {
        this.listener.onValue(i);
    }
}
