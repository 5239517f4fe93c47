package o;

import io.reactivex.rxjava3.core.Flowable;

public final class ChallengeFlowable<T> extends Flowable<T> {
    BackpressureMode challenge;

    @Override
    public void ActivityViewModelLazyKt(LivenessChallengesLoadingErrorView<? super T> subscriber) {
        BackpressureMode deferred = this.challenge;
        throw new NullPointerException();
    }
}
