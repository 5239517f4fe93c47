/*
 * Runs a caller-supplied CompletableOnSubscribe for each subscriber through a per-subscription
 * emitter that lets at most one terminal signal through. subscribeActual hands the emitter to the
 * observer first and then lets the source emit, and an exception thrown by the source becomes an
 * error signal. The emitter is an atomic reference to the current resource. Swapping in the
 * DISPOSED marker records both termination and disposal, so when completion, error and dispose
 * race through getAndSet, only the first one acts.
 */
package o;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link Completable} which hands each subscriber an emitter and lets the
 * given source signal completion or an error through it.
 */
public final class ManualFallbackCompletable extends Completable {

    final CompletableOnSubscribe source;

    public ManualFallbackCompletable(CompletableOnSubscribe source) {

        this.source = source;
    }

    @Override
    protected void subscribeActual(final CompletableObserver observer) {

        CompletableEmitterImpl emitter = new CompletableEmitterImpl(observer);
        // onSubscribe runs before the source so the observer can dispose the emitter before any
        // signal arrives, and the source can then see that through isDisposed().
        observer.onSubscribe(emitter);
        try {

            source.subscribe(emitter);
        } catch (Throwable ex) {

            // Fatal errors such as VirtualMachineError are rethrown as they are. Any other
            // exception goes to onError, or to the global handler if the emitter has already
            // terminated.
            Exceptions.throwIfFatal(ex);
            emitter.onError(ex);
        }
    }

    static final class CompletableEmitterImpl
        extends AtomicReference<Disposable>
        implements CompletableEmitter, Disposable
    {
        final CompletableObserver observer;

        CompletableEmitterImpl(CompletableObserver observer) {
            this.observer = observer;
        }

        // Signals completion at most once, then disposes the held resource.
        @Override
        public void onComplete() {
            if (get() != DisposableHelper.DISPOSED) {
                Disposable d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        observer.onComplete();
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!tryOnError(e)) {
                RxJavaPlugins.onError(e);
            }
        }

        public boolean tryOnError(Throwable e) {
            // A null error is replaced by a NullPointerException, so the observer never receives
            // null.
            if (e == null) {
                e = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
            }
            if (get() != DisposableHelper.DISPOSED) {
                // getAndSet makes the swap atomic: if two threads call this at once, only the one
                // that reads a value other than DISPOSED notifies the observer.
                Disposable d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        observer.onError(e);
                    } finally {
                        // Disposing in finally releases the resource set through setDisposable
                        // even when the observer's onError throws.
                        if (d != null) {
                            d.dispose();
                        }
                    }
                    return true;
                }
            }
            // False means a terminal signal already happened or the emitter was disposed; onError
            // then forwards the error to RxJavaPlugins.
            return false;
        }

        @Override
        public void setDisposable(Disposable d) {
            // DisposableHelper.set disposes any earlier resource it replaces, and disposes d at
            // once if the emitter is already disposed.
            DisposableHelper.set(this, d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            // The Cancellable is wrapped so that its cancel() runs when the emitter is disposed or
            // terminates.
            setDisposable(new CancellableDisposable(c));
        }

        @Override
        public void dispose() {
            // Swaps in DISPOSED and disposes the resource that was held. After that, onComplete
            // does nothing and onError goes to RxJavaPlugins.
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public String toString() {
            return String.format("", getClass().getSimpleName(), super.toString());
        }
    }
}
