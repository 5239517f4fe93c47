/*
 * Every subscription wraps the downstream observer in a DoOnLifecycleObserver and subscribes that
 * wrapper to the source, so each signal passes through the callbacks first. onSubscribe runs
 * before downstream hears of the subscription. On a terminal signal the matching callback and
 * onAfterTerminate run before downstream is told, and onFinally runs after. Disposing runs
 * onDispose before cancelling the upstream. The upstream field doubles as the marker that a failed
 * subscription already ended the sequence.
 */
package o;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;

// Wraps a completable source and runs the given callbacks at each stage of its lifecycle.
public final class CompletableDoOnLifecycle extends Completable {

    final CompletableSource source;

    final Consumer<? super Disposable> onSubscribe;
    final Consumer<? super Throwable> onError;
    final Action onComplete;
    final Action onAfterTerminate;
    final Action onFinally;
    final Action onDispose;

    public CompletableDoOnLifecycle(CompletableSource source, Consumer<? super Disposable> onSubscribe,
                                    Consumer<? super Throwable> onError, Action onComplete,
                                    Action onAfterTerminate,
                                    Action onFinally, Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onFinally = onFinally;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {

        // A new wrapper per subscriber keeps each subscription's upstream state separate.
        source.subscribe(new DoOnLifecycleObserver(observer));

    }

    final class DoOnLifecycleObserver implements CompletableObserver, Disposable {

        final CompletableObserver downstream;

        Disposable upstream;

        DoOnLifecycleObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            try {
                onSubscribe.accept(d);
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Otherwise the upstream is disposed and marked
                // DISPOSED so later terminal signals are dropped, and downstream gets the error
                // through an empty disposable.
                Exceptions.throwIfFatal(ex);
                d.dispose();
                upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(ex, downstream);
                return;
            }

            // validate refuses a second subscription while upstream is already set. Downstream
            // only ever holds this wrapper, so its dispose calls pass through onDispose.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Downstream already got an error from the failed onSubscribe, so a late error goes to
            // the global RxJavaPlugins handler.
            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(e);
                return;
            }
            try {
                onError.accept(e);
                onAfterTerminate.run();
            } catch (Throwable ex) {
                // If onError throws, onAfterTerminate is skipped. Either failure is sent
                // downstream together with the original error in a CompositeException.
                Exceptions.throwIfFatal(ex);
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);

            runFinally();
        }

        @Override
        public void onComplete() {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                onComplete.run();
                onAfterTerminate.run();
            } catch (Throwable ex) {
                // A callback failure on completion becomes onError downstream, and this path
                // returns before runFinally, so onFinally does not run.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onComplete();

            runFinally();
        }

        void runFinally() {
            try {
                // Downstream has already terminated, so a failure here can only be reported to
                // RxJavaPlugins.
                onFinally.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public void dispose() {
            try {
                onDispose.run();
            } catch (Throwable e) {
                // The failure is routed to RxJavaPlugins so execution still reaches the upstream
                // dispose below.
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }

            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
