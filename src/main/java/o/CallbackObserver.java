/*
 * Adapts four callbacks into an RxJava Observer that can also be disposed. The inherited
 * AtomicReference holds the upstream Disposable until a terminal event or dispose() replaces it
 * with DisposableHelper.DISPOSED, and isDisposed() only compares against that marker. Errors
 * thrown by the onSubscribe or onNext callbacks dispose upstream and are rerouted to onError.
 * Signals that arrive after the terminal state are dropped, apart from errors, which go to the
 * global RxJavaPlugins handler.
 */
package o;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements Observer<T>, io.reactivex.rxjava3.disposables.Disposable {
    final Action onCompleteAction;
    final Consumer<? super Throwable> onErrorConsumer;
    final Consumer<? super T> onNextConsumer;
    final Consumer<? super io.reactivex.rxjava3.disposables.Disposable> onSubscribeConsumer;

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super io.reactivex.rxjava3.disposables.Disposable> onSubscribe) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        // trySet stores the Disposable only if none is held yet; if one is already held it returns
        // false and the onSubscribe callback is skipped.
        if (DisposableHelper.trySet(this, disposable)) {
            try {
                // Receives this observer, not the upstream Disposable, so the callback can cancel
                // through dispose().
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // Disposes upstream first, so no onNext can follow the error that is reported
                // next.
                disposable.dispose();
                onError(th);
            }
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(T t) {
        if (!isDisposed()) {
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                get().dispose();
                onError(th);
            }
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(Throwable th) {
        if (!isDisposed()) {
            // Marks the observer terminated before the callback runs, so a second onError or
            // onComplete is not delivered. lazySet swaps out the upstream reference without
            // disposing it.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onErrorConsumer.accept(th);
                return;
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                // When the error callback itself throws, the original and the new error are
                // combined and reported together.
                RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.CompositeException(th, th2));
                return;
            }
        }
        // Reached after dispose or a previous terminal event, so the error is not lost but goes to
        // the global handler.
        RxJavaPlugins.onError(th);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // A throwing completion callback cannot fall back to onError, since the observer
                // is already terminated, so the failure goes to the global handler.
                RxJavaPlugins.onError(th);
            }
        }
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
