/*
 * Turns a SingleSource into a Maybe filtered by a predicate. Subscribing wraps the downstream
 * MaybeObserver in an observer that passes on the upstream Disposable and tests the single value:
 * a pass becomes onSuccess and a fail becomes onComplete. Errors from the source or from the
 * predicate go to onError.
 */
package o;

public final class SingleToMaybe<T> extends io.reactivex.rxjava3.core.Maybe<T> {
    final io.reactivex.rxjava3.core.SingleSource<T> source;
    final io.reactivex.rxjava3.functions.Predicate<? super T> predicate;

    public SingleToMaybe(io.reactivex.rxjava3.core.SingleSource<T> source, io.reactivex.rxjava3.functions.Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super T> observer) {
        // Nothing reaches the source until a Maybe observer subscribes, and each subscriber gets
        // its own filtering observer.
        this.source.subscribe(new FilterMaybeObserver<>(observer, this.predicate));
    }

    static final class FilterMaybeObserver<T> implements io.reactivex.rxjava3.core.SingleObserver<T>, io.reactivex.rxjava3.disposables.Disposable {
        io.reactivex.rxjava3.disposables.Disposable upstream;
        final io.reactivex.rxjava3.core.MaybeObserver<? super T> downstream;
        final io.reactivex.rxjava3.functions.Predicate<? super T> predicate;

        FilterMaybeObserver(io.reactivex.rxjava3.core.MaybeObserver<? super T> observer, io.reactivex.rxjava3.functions.Predicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            io.reactivex.rxjava3.disposables.Disposable d = upstream;
            // DISPOSED is stored before the old upstream is disposed, so isDisposed reports true
            // from here on.
            upstream = io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            // validate rejects a second subscription: if upstream is already set, the new
            // Disposable is disposed and the call is ignored.
            if (io.reactivex.rxjava3.internal.disposables.DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // The downstream receives this observer rather than the upstream, so its dispose
                // calls go through the method above.
                downstream.onSubscribe(this);
            }
        }

        // Emits the value only when it passes the predicate, otherwise completes empty.
        @Override
        public void onSuccess(T t) {
            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown; any other predicate
                // failure is delivered as onError.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            if (b) {
                downstream.onSuccess(t);
            } else {
                // For example, with the predicate value > 0, a source value of 5 emits 5, while 0
                // completes with no value.
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Source errors pass through as they are, without the predicate being consulted.
            downstream.onError(throwable);
        }
    }
}
