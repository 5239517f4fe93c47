package o;

public final class SingleToMaybe<T> extends io.reactivex.rxjava3.core.Maybe<T> {
    final io.reactivex.rxjava3.core.SingleSource<T> source;
    final ValuePredicate<? super T> predicate;

    public SingleToMaybe(io.reactivex.rxjava3.core.SingleSource<T> source, ValuePredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(MaybeListener<? super T> observer) {
        this.source.subscribe(new FilterMaybeObserver<>(observer, this.predicate));
    }

    static final class FilterMaybeObserver<T> implements SingleListener<T>, io.reactivex.rxjava3.disposables.Disposable {
        io.reactivex.rxjava3.disposables.Disposable upstream;
        final MaybeListener<? super T> downstream;
        final ValuePredicate<? super T> predicate;

        FilterMaybeObserver(MaybeListener<? super T> observer, ValuePredicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            io.reactivex.rxjava3.disposables.Disposable d = upstream;
            upstream = DisposableStates.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
            if (DisposableStates.validate(upstream, d)) {
                upstream = d;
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
                FatalErrors.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            if (b) {
                downstream.onSuccess(t);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }
    }
}
