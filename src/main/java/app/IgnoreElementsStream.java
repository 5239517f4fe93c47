/*
 * Wraps an upstream stream so that a subscriber sees only how it ends. subscribeActual puts an
 * IgnoreElementsObserver between the source and the real observer. That observer keeps the
 * upstream Cancelable and hands itself downstream, so cancellation from below passes through it to
 * the source.
 */
package app;

public final class IgnoreElementsStream<T> extends UpstreamStream<T, T> {
    public IgnoreElementsStream(EventStream<T> upstream) {
        super(upstream);
    }

    @Override
    public void subscribeActual(EventObserver<? super T> observer) {
        this.source.subscribe(new IgnoreElementsObserver<>(observer));
    }

    // Drops every item and forwards only error and completion.
    static final class IgnoreElementsObserver<T> implements EventObserver<T>, Cancelable {
        Cancelable subscription;
        final EventObserver<? super T> downstream;

        IgnoreElementsObserver(EventObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Cancelable cancelable) {
            this.subscription = cancelable;
            // Passes this wrapper rather than the upstream Cancelable, so downstream cancel and
            // isCanceled calls go through the stored subscription.
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T item) {
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void cancel() {
            // Relies on onSubscribe having already stored the subscription.
            this.subscription.cancel();
        }

        @Override
        public boolean isCanceled() {
            return this.subscription.isCanceled();
        }
    }
}
