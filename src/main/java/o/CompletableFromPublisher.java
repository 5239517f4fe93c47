/*
 * Adapts a Reactive Streams Publisher into an RxJava Completable that drops every item and relays
 * only termination. Each subscription wraps the observer in a CompletableSubscriber. That
 * subscriber hands itself to the observer as the Disposable, then requests unbounded demand. It
 * forwards onError and onComplete, and on dispose it cancels the upstream subscription.
 */
package o;

import org.reactivestreams.Publisher;

public final class CompletableFromPublisher<T> extends io.reactivex.rxjava3.core.Completable {

    final Publisher<T> source;

    public CompletableFromPublisher(Publisher<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        source.subscribe(new CompletableSubscriber<>(observer));
    }

    static final class CompletableSubscriber<T> implements org.reactivestreams.Subscriber<T>, io.reactivex.rxjava3.disposables.Disposable {

        final io.reactivex.rxjava3.core.CompletableObserver observer;

        org.reactivestreams.Subscription upstream;

        CompletableSubscriber(io.reactivex.rxjava3.core.CompletableObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(org.reactivestreams.Subscription s) {
            // SubscriptionHelper.validate accepts only the first subscription and cancels any
            // later one, so upstream is assigned once.
            if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                observer.onSubscribe(this);
                // Unbounded demand fits here because items are discarded, so there is nothing to
                // pace.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // ignoring
        }

        @Override
        public void onError(Throwable t) {
            observer.onError(t);
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }

        @Override
        public void dispose() {
            upstream.cancel();
            // Swapping in the CANCELLED marker is what isDisposed tests for afterwards.
            upstream = io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.CANCELLED;
        }
    }
}
