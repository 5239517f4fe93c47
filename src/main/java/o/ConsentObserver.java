package o;

final class ConsentObserver extends IxsafenFragmentUserConsentScreenBinding {
    final MotionFlow.Callback models;

    ConsentObserver(MotionFlow motionFlow, MotionFlow.Callback callback) {
        this.models = callback;
    }

    @Override // o.IxsafenFragmentUserConsentScreenBinding
    public final void handle(MotionResult result) {
        this.models.onResult(new IxsafenLivenessChallengesLoadingBinding(result));
    }
}
