package sdk;

/**
 * Turns an element source into a completion-only stream. Elements are dropped, and only an error
 * or completion reaches the observer.
 */
public final class ObservableWrapper<T> extends CompletableBase implements ObservableConvertible<T> {
    final ElementSource<T> upstream;

    public ObservableWrapper(ElementSource<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(CompletionObserver s) {
        this.upstream.subscribe(new ObserverWrapper<>(s));
    }

    @Override
    public ObservableBase<T> toObservable() {
        // Converting back gives an observable that also ignores elements.
        return AssemblyHooks.onAssembly(new IgnoreElementsObservable(this.upstream));
    }

    static final class ObserverWrapper<T> implements ElementObserver<T>, Subscription {

        final CompletionObserver downstream;

        Subscription subscription;

        ObserverWrapper(CompletionObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // The subscription is stored before this wrapper goes downstream, so a dispose during
            // onSubscribe reaches the upstream.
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
            // The subscription is null until onSubscribe runs, so calling this earlier throws.
            this.subscription.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.subscription.isDisposed();
        }
    }
}
