package o;

public final class CompletableFlowable<T> extends io.reactivex.rxjava3.core.Flowable<T> {
    final io.reactivex.rxjava3.core.CompletableSource source;

    public CompletableFlowable(io.reactivex.rxjava3.core.CompletableSource completableSource) {
        source = completableSource;
    }

    @Override
    public final void ActivityViewModelLazyKt(LivenessChallengesLoadingErrorView<? super T> livenessChallengesLoadingErrorView) {
        source.RemoteActionCompatParcelizer(new CompletableConversion.SubscriberObserver<>(livenessChallengesLoadingErrorView));
    }
}
