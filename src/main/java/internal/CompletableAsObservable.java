package internal;

public final class CompletableAsObservable<T> extends io.reactivex.rxjava3.core.Observable<T> {
    io.reactivex.rxjava3.core.CompletableSource source;

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        io.reactivex.rxjava3.core.CompletableSource source = this.source;
        new CompletionRelay<>(observer);
        throw new NullPointerException();
    }

    public static final class CompletionRelay<T> extends EmptyQueueDisposable<T> implements CompletionObserver {
        io.reactivex.rxjava3.disposables.Disposable upstream;
        final StreamObserver<? super T> downstream;

        public CompletionRelay(StreamObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableUtil.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            if (DisposableUtil.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableUtil.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.upstream = DisposableUtil.DISPOSED;
            this.downstream.onError(e);
        }
    }
}
