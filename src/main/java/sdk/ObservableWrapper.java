/*
 * Turns an ObservableSource into a Completable that ignores every item and signals only completion
 * or error. Subscribing wraps the CompletableObserver in ObserverWrapper and subscribes that
 * wrapper to the upstream. The wrapper hands itself downstream as the Disposable, so disposing it
 * disposes the upstream subscription. fuseToObservable gives RxJava the equivalent item-ignoring
 * Observable when one is needed.
 */
package sdk;

public final class ObservableWrapper<T> extends io.reactivex.rxjava3.core.Completable implements io.reactivex.rxjava3.internal.fuseable.FuseToObservable<T> {
    final io.reactivex.rxjava3.core.ObservableSource<T> upstream;

    public ObservableWrapper(io.reactivex.rxjava3.core.ObservableSource<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver s) {
        this.upstream.subscribe(new ObserverWrapper<>(s));
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<T> fuseToObservable() {
        // Builds the item-ignoring Observable over the same upstream and passes it through the
        // RxJavaPlugins assembly hook.
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onAssembly(new io.reactivex.rxjava3.internal.operators.observable.ObservableIgnoreElements<>(this.upstream));
    }

    static final class ObserverWrapper<T> implements io.reactivex.rxjava3.core.Observer<T>, io.reactivex.rxjava3.disposables.Disposable {

        final io.reactivex.rxjava3.core.CompletableObserver downstream;

        io.reactivex.rxjava3.disposables.Disposable subscription;

        ObserverWrapper(io.reactivex.rxjava3.core.CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable s) {
            // The upstream disposable is stored before notifying downstream, because downstream
            // may dispose at once and dispose reads this field.
            this.subscription = s;
            this.downstream.onSubscribe(this);
        }

        // Elements are ignored; only termination is forwarded.
        @Override
        public void onNext(T t) {
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Valid only after onSubscribe has set subscription.
            this.subscription.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.subscription.isDisposed();
        }
    }
}
