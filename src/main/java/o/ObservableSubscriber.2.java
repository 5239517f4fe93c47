package o;

public final class ObservableSubscriber<T> extends CompletionSource {
    final EventSource<T> source;

    public ObservableSubscriber(EventSource<T> source) {
        this.source = source;
    }

    @Override // o.CompletionSource
    public void subscribeActual(CompletionObserver observer) {
        this.source.subscribe(new ObserverWrapper<>(observer));
    }

    /* Forwards completion and errors downstream and ignores all elements. */
    static final class ObserverWrapper<T> implements EventObserver<T> {
        final CompletionObserver downstream;

        @Override // o.EventObserver
        public void onNext(T t) {
        }

        ObserverWrapper(CompletionObserver observer) {
            this.downstream = observer;
        }

        @Override // o.EventObserver
        public void onSubscribe(SubscriptionHandle handle) {
            this.downstream.onSubscribe(handle);
        }

        @Override // o.EventObserver
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // o.EventObserver
        public void onDone() {
            this.downstream.onDone();
        }
    }
}
