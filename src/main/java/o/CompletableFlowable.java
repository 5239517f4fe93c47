/*
 * Adapts a CompletableSource into a Flowable of any element type by handing each subscription to
 * RxJava's CompletableToFlowable operator.
 */
package o;

public final class CompletableFlowable<T> extends io.reactivex.rxjava3.core.Flowable<T> {
    final io.reactivex.rxjava3.core.CompletableSource source;

    public CompletableFlowable(io.reactivex.rxjava3.core.CompletableSource completableSource) {
        source = completableSource;
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super T> livenessChallengesLoadingErrorView) {
        // A fresh CompletableToFlowable wraps the stored source on every subscription.
        new io.reactivex.rxjava3.internal.operators.completable.CompletableToFlowable<T>(source).subscribe(livenessChallengesLoadingErrorView);
    }
}
