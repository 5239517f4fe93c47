package o;

import app.CallbackAction;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Callback observer that stores its upstream Disposable in itself. DISPOSED marks the state after
 * a terminal signal or dispose.
 */
public final class CallbackObserver<T> extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable> implements EventObserver<T>, io.reactivex.rxjava3.disposables.Disposable {
    final CallbackAction onCompleteAction;
    final ValueConsumer<? super Throwable> onErrorConsumer;
    final ValueConsumer<? super T> onNextConsumer;
    final ValueConsumer<? super io.reactivex.rxjava3.disposables.Disposable> onSubscribeConsumer;

    public CallbackObserver(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError, CallbackAction onComplete, ValueConsumer<? super io.reactivex.rxjava3.disposables.Disposable> onSubscribe) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override // o.EventObserver
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        // trySet succeeds only once. If the subscribe callback throws, upstream is disposed and
        // the error goes through onError.
        if (DisposableRefs.trySet(this, disposable)) {
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable th) {
                FatalErrors.rethrowIfFatal(th);
                disposable.dispose();
                onError(th);
            }
        }
    }

    @Override // o.EventObserver
    public final void onNext(T t) {
        // Values arriving after termination are dropped. A throwing consumer disposes upstream and
        // turns the failure into onError.
        if (!isDisposed()) {
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable th) {
                FatalErrors.rethrowIfFatal(th);
                get().dispose();
                onError(th);
            }
        }
    }

    @Override // o.EventObserver
    public final void onError(Throwable th) {
        if (!isDisposed()) {
            // Marked disposed before the consumer runs, so any later or re-entrant signal sees a
            // terminated observer.
            lazySet(DisposableRefs.DISPOSED);
            try {
                this.onErrorConsumer.accept(th);
                return;
            } catch (Throwable th2) {
                FatalErrors.rethrowIfFatal(th2);
                // When the error consumer itself throws, both errors are reported together as a
                // CompositeException.
                UndeliverableErrors.report(new io.reactivex.rxjava3.exceptions.CompositeException(th, th2));
                return;
            }
        }
        // An error after termination is reported rather than lost.
        UndeliverableErrors.report(th);
    }

    @Override // o.EventObserver
    public final void onComplete() {
        if (!isDisposed()) {
            // Marked disposed before the action runs. A completion after termination is ignored.
            lazySet(DisposableRefs.DISPOSED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable th) {
                FatalErrors.rethrowIfFatal(th);
                UndeliverableErrors.report(th);
            }
        }
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        // True only after a terminal signal or an explicit dispose.
        return get() == DisposableRefs.DISPOSED;
    }
}
