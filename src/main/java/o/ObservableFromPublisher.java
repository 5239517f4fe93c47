/*
 * Adapts a Reactive Streams Publisher into an RxJava Observable. Each subscription wraps the
 * observer in a subscriber that passes values, errors and completion through unchanged. Once
 * subscribed, the subscriber requests an unbounded amount, and disposing it cancels the upstream
 * subscription.
 */
package o;

import org.reactivestreams.Publisher;

public final class ObservableFromPublisher<T> extends io.reactivex.rxjava3.core.Observable<T> {
    final Publisher<? extends T> source;

    public ObservableFromPublisher(final Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final io.reactivex.rxjava3.core.Observer<? super T> observer) {
        this.source.subscribe(new CancelSubscriber<T>(observer));
    }

    static final class CancelSubscriber<T> implements org.reactivestreams.Subscriber<T>, io.reactivex.rxjava3.disposables.Disposable
    {
        org.reactivestreams.Subscription subscription;
        final io.reactivex.rxjava3.core.Observer<? super T> observer;

        CancelSubscriber(final io.reactivex.rxjava3.core.Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onComplete() {
            this.observer.onComplete();
        }

        @Override
        public void onError(final Throwable t) {
            this.observer.onError(t);
        }

        @Override
        public void onNext(final T t) {
            this.observer.onNext(t);
        }

        @Override
        public void onSubscribe(final org.reactivestreams.Subscription e) {
            // validate accepts only the first subscription and cancels any later one. The observer
            // is told of the subscription before the unbounded request, so it can dispose before
            // items start to arrive.
            if (io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.validate(this.subscription, e)) {
                this.subscription = e;
                this.observer.onSubscribe(this);
                e.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void dispose() {
            // Cancels upstream, then stores the CANCELLED marker, which isDisposed compares by
            // identity.
            this.subscription.cancel();
            this.subscription = io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.subscription == io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.CANCELLED;
        }
    }
}
