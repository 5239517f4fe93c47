package app;

import io.reactivex.rxjava3.disposables.Disposable;

public final class TakeUntilPredicateObservable<T> extends UpstreamObservable<T, T> {
    final ValuePredicate<? super T> predicate;

    public TakeUntilPredicateObservable(io.reactivex.rxjava3.core.ObservableSource<T> observableSource, ValuePredicate<? super T> valuePredicate) {
        super(observableSource);
        this.predicate = valuePredicate;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> streamObserver) {
        source.subscribe(new TakeUntilObserver(streamObserver, this.predicate));
    }

    // Passes values on until the predicate matches one, then completes.
    static final class TakeUntilObserver<T> implements StreamObserver<T>, Disposable {
        boolean done;
        final StreamObserver<? super T> downstream;
        final ValuePredicate<? super T> predicate;
        Disposable upstream;

        TakeUntilObserver(StreamObserver<? super T> streamObserver, ValuePredicate<? super T> valuePredicate) {
            this.downstream = streamObserver;
            this.predicate = valuePredicate;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableValidator.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                this.downstream.onNext(t);
                try {
                    if (!this.predicate.test(t)) {
                        return;
                    }
                } catch (Throwable th) {
                    FatalErrors.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                this.done = true;
                this.upstream.dispose();
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                ErrorHandlers.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }
    }
}
