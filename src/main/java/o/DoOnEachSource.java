/*
 * Wraps a Maybe source so that user callbacks run at subscription, success, error, completion,
 * after termination and on disposal. subscribeActual wraps each observer in a DoOnEachObserver and
 * subscribes it upstream. The wrapper runs the matching callback and then forwards the signal
 * downstream. The upstream field doubles as the terminal marker: once it is DISPOSED, success and
 * completion are ignored, and late errors go to RxJavaPlugins. The after-terminate action runs
 * only after downstream has received its terminal signal.
 */
package o;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class DoOnEachSource<T> extends UpstreamResultSource<T, T> {
    final Consumer<? super Disposable> onSubscribe;
    final Action onAfterTerminate;
    final Action onComplete;
    final Consumer<? super Throwable> onError;
    final Consumer<? super T> onNext;
    final Action onDispose;

    static final class DoOnEachObserver<T> implements MaybeObserver<T>, Disposable {
        final MaybeObserver<? super T> downstream;
        final DoOnEachSource<T> parent;
        Disposable upstream;

        DoOnEachObserver(MaybeObserver<? super T> observer, DoOnEachSource<T> doOnEachSource) {
            this.downstream = observer;
            this.parent = doOnEachSource;
        }

        @Override
        public void onSubscribe(Disposable handle) {
            // validate rejects a second subscription and leaves the first handle in place.
            if (DisposableHelper.validate(this.upstream, handle)) {
                try {
                    this.parent.onSubscribe.accept(handle);
                } catch (Throwable th) {
                    // If the subscribe callback fails, upstream is disposed and marked, and
                    // EmptyDisposable.error still gives downstream an onSubscribe followed by
                    // onError.
                    Exceptions.throwIfFatal(th);
                    handle.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(th, this.downstream);
                    return;
                }
                // The handle is stored only after the callback succeeds, so a failed callback
                // leaves the DISPOSED marker.
                this.upstream = handle;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            if (this.upstream != DisposableHelper.DISPOSED) {
                try {
                    // A failure in the success callback is turned into an error, so downstream
                    // gets onError instead of the value.
                    this.parent.onNext.accept(t);
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    handleError(th);
                    return;
                }
                // Marking termination before forwarding makes any later signal from upstream a
                // no-op.
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onSuccess(t);
                runOnAfterTerminate();
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.upstream == DisposableHelper.DISPOSED) {
                // After termination the error cannot reach downstream, so it is sent to the global
                // handler rather than dropped.
                RxJavaPlugins.onError(th);
            } else {
                handleError(th);
            }
        }

        void handleError(Throwable th) {
            try {
                this.parent.onError.accept(th);
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                // When the error callback itself fails, downstream gets both throwables wrapped in
                // one CompositeException.
                th = new io.reactivex.exceptions.CompositeException(th, th2);
            }
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(th);
            runOnAfterTerminate();
        }

        @Override
        public void onComplete() {
            if (this.upstream != DisposableHelper.DISPOSED) {
                try {
                    this.parent.onComplete.run();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    handleError(th);
                    return;
                }
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onComplete();
                runOnAfterTerminate();
            }
        }

        void runOnAfterTerminate() {
            try {
                this.parent.onAfterTerminate.run();
            } catch (Throwable th) {
                // Downstream has already terminated by now, so a failure here can only be reported
                // globally.
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
            }
        }

        @Override
        public boolean isDisposed() {
            // After termination this asks the DISPOSED constant, so it reports true.
            return this.upstream.isDisposed();
        }

        @Override
        public void dispose() {
            // The dispose callback runs first; if it fails, the error is reported globally and
            // upstream is still disposed.
            try {
                this.parent.onDispose.run();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
            }
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }
    }

    public DoOnEachSource(MaybeSource<T> source, Consumer<? super Disposable> onSubscribe, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate, Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        this.source.subscribe(new DoOnEachObserver<>(observer, this));
    }
}
