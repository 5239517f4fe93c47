/*
 * Keeps a callback that takes a binding object, and the binding itself, and exposes both through
 * getters; read and write are empty implementations of ChallengeCallbacks.
 */
package o;

public final class ChallengeHolder implements ChallengeCallbacks {
    private kotlin.jvm.functions.Function1<? super OnfidoLivenessChallengesLoadingBinding, kotlin.Unit> callback;
    private OnfidoLivenessChallengesLoadingBinding binding;
    
    @Override
    public void read() {
    }
    
    @Override
    public void write() {
    }
    
    @Override
    public void release() {
        OnfidoLivenessChallengesLoadingBinding binding = this.binding;
        throw new NullPointerException();
    }
    
    public final kotlin.jvm.functions.Function1<OnfidoLivenessChallengesLoadingBinding, kotlin.Unit> getCallback() {
        // The field accepts a function over any supertype of the binding, so this unchecked cast
        // narrows it for callers and is not verified at runtime.
        return (kotlin.jvm.functions.Function1<OnfidoLivenessChallengesLoadingBinding, kotlin.Unit>) callback;
    }
    
    public final OnfidoLivenessChallengesLoadingBinding getBinding() {
        return binding;
    }
}
