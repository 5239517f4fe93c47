/*
 * Wraps an ObservableSource as a Flowable. Each subscriber gets a MapObserver that subscribes to
 * the source and passes onNext, onError and onComplete through unchanged. The MapObserver also
 * serves as the subscriber's Subscription: cancel disposes the upstream disposable, and request
 * amounts are not tracked.
 */
package app;

public final class ObservableSourceFlowable<T> extends io.reactivex.rxjava3.core.Flowable<T> {
    private final io.reactivex.rxjava3.core.ObservableSource<T> source;

    public ObservableSourceFlowable(io.reactivex.rxjava3.core.ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super T> observer) {
        // A new MapObserver is created for each subscriber, so each one gets its own subscription
        // to the source.
        source.subscribe(new MapObserver<>(observer));
    }

    // Passes observable signals through to a subscriber; requests are ignored.
    static final class MapObserver<T> implements io.reactivex.rxjava3.core.Observer<T>, org.reactivestreams.Subscription {
        io.reactivex.rxjava3.disposables.Disposable upstream;
        final org.reactivestreams.Subscriber<? super T> downstream;

        MapObserver(org.reactivestreams.Subscriber<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            upstream = d;
            // The disposable is stored before the subscriber is told, so a cancel made inside the
            // subscriber's onSubscribe reaches it.
            downstream.onSubscribe(this);
        }

        /**
         * Demand is not counted, so items are pushed as fast as the source emits, whatever amount
         * the subscriber requested.
         */
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
            upstream.dispose();
        }
    }
}
