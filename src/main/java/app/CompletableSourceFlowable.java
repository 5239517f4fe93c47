/*
 * Turns a completable source into a Flowable that emits no items. DownstreamObserver takes the
 * completable's onSubscribe, onComplete and onError signals and passes them to a Reactive Streams
 * subscriber. It hands itself to that subscriber as a fused queue subscription that is always
 * empty. It keeps the upstream disposable as its only state.
 */
package app;

public final class CompletableSourceFlowable<T> extends io.reactivex.rxjava3.core.Flowable<T> {
    io.reactivex.rxjava3.core.CompletableSource source;

    @Override
    public void subscribeActual(org.reactivestreams.Subscriber<? super T> observer) {
        io.reactivex.rxjava3.core.CompletableSource source = this.source;
        new DownstreamObserver<>(observer);
        throw new NullPointerException();
    }

    // Forwards the completion signals of a completable source to a subscriber.
    public static final class DownstreamObserver<T> extends io.reactivex.rxjava3.internal.fuseable.AbstractEmptyQueueFuseable<T> implements io.reactivex.rxjava3.core.CompletableObserver {
        /**
         * Holds the completable's disposable from onSubscribe, and becomes DISPOSED once a
         * terminal signal arrives or dispose runs.
         */
        io.reactivex.rxjava3.disposables.Disposable upstream;
        final org.reactivestreams.Subscriber<? super T> downstream;

        public DownstreamObserver(org.reactivestreams.Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Disposes the held upstream, then swaps in DISPOSED, so a later dispose call reaches
            // the DISPOSED constant rather than the upstream again.
            upstream.dispose();
            upstream = io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable upstream) {
            // validate accepts only the first non-null disposable, so the subscriber gets
            // onSubscribe at most once. A second disposable is disposed and reported, not
            // forwarded.
            if (io.reactivex.rxjava3.internal.disposables.DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // Setting DISPOSED before forwarding means a dispose made during or after completion
            // does not touch the finished upstream.
            upstream = io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            upstream = io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
            downstream.onError(e);
        }
    }
}
