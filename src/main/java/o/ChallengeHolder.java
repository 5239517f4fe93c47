package o;

public final class ChallengeHolder implements ChallengeCallbacks {
    private kotlin.jvm.functions.Function1<? super IxsafenLivenessChallengesLoadingBinding, kotlin.Unit> callback;
    private IxsafenLivenessChallengesLoadingBinding binding;
    
    @Override
    public void read() {
    }
    
    @Override
    public void write() {
    }
    
    @Override
    public void release() {
        IxsafenLivenessChallengesLoadingBinding binding = this.binding;
        throw new NullPointerException();
    }
    
    public final kotlin.jvm.functions.Function1<IxsafenLivenessChallengesLoadingBinding, kotlin.Unit> getCallback() {
        return (kotlin.jvm.functions.Function1<IxsafenLivenessChallengesLoadingBinding, kotlin.Unit>) callback;
    }
    
    public final IxsafenLivenessChallengesLoadingBinding getBinding() {
        return binding;
    }
}
