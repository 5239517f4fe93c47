/*
 * Adapts an ObservableStream into a StreamPublisher. Each subscription wraps the subscriber in a
 * BridgeObserver that forwards onNext, onError and onComplete unchanged and keeps the upstream
 * handle. request does nothing, so items pass through as soon as they arrive, and onTick disposes
 * the upstream handle.
 */
package app;

public final class ObservableBackedPublisher<T> extends StreamPublisher<T> {
    private final ObservableStream<T> source;

    public ObservableBackedPublisher(ObservableStream<T> observableSource) {
        this.source = observableSource;
    }

    @Override // app.StreamPublisher
    public final void subscribeActual(LivenessChallengesLoadingErrorView<? super T> observer) {
        this.source.subscribe(new BridgeObserver(observer));
    }

    static final class BridgeObserver<T> implements StreamObserver<T>, StreamSubscription {
        UpstreamHandle disposable;
        final LivenessChallengesLoadingErrorView<? super T> observer;

        BridgeObserver(LivenessChallengesLoadingErrorView<? super T> subscriber) {
            this.observer = subscriber;
        }

        /**
         * Demand is ignored, so there is no backpressure; the source decides the pace.
         */
        @Override // app.StreamSubscription
        public final void request(long j) {
        }

        @Override // app.StreamObserver
        public final void onSubscribe(UpstreamHandle handle) {
            // The handle is stored before the subscriber sees this bridge, so an onTick made
            // inside the subscriber's onSubscribe already finds it set.
            this.disposable = handle;
            this.observer.onSubscribe(this);
        }

        @Override // app.StreamObserver
        public final void onNext(T t) {
            this.observer.onNext(t);
        }

        @Override // app.StreamObserver
        public final void onError(Throwable th) {
            this.observer.onError(th);
        }

        @Override // app.StreamObserver
        public final void onComplete() {
            this.observer.onComplete();
        }

        @Override // app.StreamSubscription
        public final void onTick() {
            this.disposable.dispose();
        }
    }
}
