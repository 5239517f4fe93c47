package app;

public final class CompletableSourceFlowable<T> extends io.reactivex.rxjava3.core.Flowable<T> {
    io.reactivex.rxjava3.core.CompletableSource source;

    @Override
    public void subscribeActual(StreamSubscriber<? super T> observer) {
        io.reactivex.rxjava3.core.CompletableSource source = this.source;
        new DownstreamObserver<>(observer);
        throw new NullPointerException();
    }

    // Forwards the completion signals of a completable source to a subscriber.
    public static final class DownstreamObserver<T> extends EmptyQueueSubscription<T> implements CompletionObserver {
        io.reactivex.rxjava3.disposables.Disposable upstream;
        /**
         * T only matches the subscriber's type; no items are forwarded, only completion or error.
         */
        final StreamSubscriber<? super T> downstream;

        public DownstreamObserver(StreamSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // The marker replaces the disposable only after it has been disposed, so a later check
            // sees this observer as cancelled.
            upstream = DisposableStates.DISPOSED;
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable upstream) {
            // Only when validate accepts the new disposable is it stored and this observer handed
            // downstream.
            if (DisposableStates.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // Recorded as disposed before the terminal signal goes downstream.
            upstream = DisposableStates.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableStates.DISPOSED;
            downstream.onError(e);
        }
    }
}
