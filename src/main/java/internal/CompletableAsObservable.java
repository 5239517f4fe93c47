/*
 * Exposes a completable source as an Observable that emits no items, only completion or an error.
 * CompletionRelay sits between the completable and the downstream Observer. Its queue is always
 * empty, so a fused consumer only ever receives the terminal signal.
 */
package internal;

public final class CompletableAsObservable<T> extends io.reactivex.rxjava3.core.Observable<T> {
    io.reactivex.rxjava3.core.CompletableSource source;

    @Override
    public void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        io.reactivex.rxjava3.core.CompletableSource source = this.source;
        new CompletionRelay<>(observer);
        throw new NullPointerException();
    }

    /**
     * Relays completion and errors from a CompletableObserver to an Observer. The empty fuseable
     * queue it extends supplies the queue side.
     */
    public static final class CompletionRelay<T> extends io.reactivex.rxjava3.internal.fuseable.AbstractEmptyQueueFuseable<T> implements io.reactivex.rxjava3.core.CompletableObserver {
        io.reactivex.rxjava3.disposables.Disposable upstream;
        final io.reactivex.rxjava3.core.Observer<? super T> downstream;

        public CompletionRelay(io.reactivex.rxjava3.core.Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // The upstream is disposed before the field is replaced. Otherwise the actual source
            // would never be cancelled.
            this.upstream.dispose();
            this.upstream = io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            // validate rejects a second Disposable when upstream is already set, so
            // downstream.onSubscribe runs at most once per relay.
            if (io.reactivex.rxjava3.internal.disposables.DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // The upstream is marked DISPOSED before forwarding, so isDisposed reports true after
            // termination and a later dispose does not reach the finished source.
            this.upstream = io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.upstream = io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
            this.downstream.onError(e);
        }
    }
}
