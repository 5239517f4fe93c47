/*
 * Mirrors a source and completes as soon as a value passes the predicate, with that value itself
 * still delivered first. Each subscription gets its own TakeUntilObserver. It forwards values,
 * disposes the upstream when the predicate matches or throws, and uses its done flag to drop
 * signals after termination. Late errors go to the global RxJavaPlugins handler.
 */
package app;

import io.reactivex.rxjava3.disposables.Disposable;

public final class TakeUntilPredicateObservable<T> extends io.reactivex.rxjava3.core.Observable<T> {
    final io.reactivex.rxjava3.core.ObservableSource<T> source;
    final io.reactivex.rxjava3.functions.Predicate<? super T> predicate;

    public TakeUntilPredicateObservable(io.reactivex.rxjava3.core.ObservableSource<T> observableSource, io.reactivex.rxjava3.functions.Predicate<? super T> valuePredicate) {
        this.source = observableSource;
        this.predicate = valuePredicate;
    }

    @Override
    public void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> streamObserver) {
        // A new observer per subscription keeps the done state apart for each subscriber.
        source.subscribe(new TakeUntilObserver(streamObserver, this.predicate));
    }

    // Passes values on until the predicate matches one, then completes.
    static final class TakeUntilObserver<T> implements io.reactivex.rxjava3.core.Observer<T>, Disposable {
        boolean done;
        final io.reactivex.rxjava3.core.Observer<? super T> downstream;
        final io.reactivex.rxjava3.functions.Predicate<? super T> predicate;
        Disposable upstream;

        TakeUntilObserver(io.reactivex.rxjava3.core.Observer<? super T> streamObserver, io.reactivex.rxjava3.functions.Predicate<? super T> valuePredicate) {
            this.downstream = streamObserver;
            this.predicate = valuePredicate;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second onSubscribe, disposing the new Disposable and reporting
            // it, so the first upstream is kept.
            if (io.reactivex.rxjava3.internal.disposables.DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Passing this lets a downstream dispose reach the upstream.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Needs onSubscribe to have run, since upstream is only set there.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // The value is emitted before it is tested, so the matching value is included in
                // the output.
                this.downstream.onNext(t);
                try {
                    if (!this.predicate.test(t)) {
                        return;
                    }
                } catch (Throwable th) {
                    // Fatal errors are rethrown at once; other predicate errors end the stream.
                    io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(th);
                    this.upstream.dispose();
                    // onError sets done, so nothing follows the error.
                    onError(th);
                    return;
                }
                // done is set before completing, so any upstream signals that arrive afterwards
                // are ignored.
                this.done = true;
                this.upstream.dispose();
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // An error after termination cannot go downstream, so it goes to the global
                // handler instead of being lost.
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(th);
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
