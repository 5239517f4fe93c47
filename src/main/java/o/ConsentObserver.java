/*
 * Adapts a MotionResult to the stored callback by wrapping it in a new
 * OnfidoLivenessChallengesLoadingBinding and passing that to onResult.
 */
package o;

final class ConsentObserver extends OnfidoFragmentUserConsentScreenBinding {
    final MotionFlow.Callback models;

    ConsentObserver(MotionFlow motionFlow, MotionFlow.Callback callback) {
        this.models = callback;
    }

    @Override // o.OnfidoFragmentUserConsentScreenBinding
    public final void handle(MotionResult result) {
        this.models.onResult(new OnfidoLivenessChallengesLoadingBinding(result));
    }
}
