/*
 * Wraps a source so that a subscriber sees only how the stream ends, never its elements.
 * subscribeActual puts an inner observer between the source and the downstream. That observer
 * hands itself to the downstream in onSubscribe, so a downstream dispose reaches the upstream
 * handle. It forwards onError and onComplete unchanged.
 */
package o;

import io.reactivex.rxjava3.core.Observer;

public final class IgnoreElementsObservable<T> extends UpstreamObservable<T, T> {
    public IgnoreElementsObservable(io.reactivex.rxjava3.core.ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new IgnoreElementsObserver<>(observer));
    }

    static final class IgnoreElementsObserver<T> implements Observer<T>, io.reactivex.rxjava3.disposables.Disposable {
        final Observer<? super T> downstream;
        io.reactivex.rxjava3.disposables.Disposable upstream;

        IgnoreElementsObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
            this.upstream = disposable;
            // The downstream gets this wrapper, not the raw upstream handle, so its dispose calls
            // pass through dispose below.
            this.downstream.onSubscribe(this);
        }

        // Elements are dropped; only termination is forwarded.
        @Override
        public void onNext(T t) {
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            // upstream is set only in onSubscribe, so dispose and isDisposed must be called only
            // after subscription has started.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
