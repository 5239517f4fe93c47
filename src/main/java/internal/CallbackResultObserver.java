/*
 * Forwards one terminal signal, whether success, error or completion, to the matching callback. It
 * keeps its upstream handle in itself as an AtomicReference. onSubscribe stores that handle once,
 * and dispose and isDisposed work on the same reference. Each terminal method marks the reference
 * DISPOSED before running its callback. A callback that throws cannot pass its exception anywhere,
 * so the exception is rethrown if fatal and otherwise reported as undeliverable.
 */
package internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackResultObserver<T> extends AtomicReference<DisposableHandle> implements ResultObserver<T>, DisposableHandle {
    final ValueConsumer<? super T> successCallback;
    final ValueConsumer<? super Throwable> errorCallback;
    final CompletionAction doneAction;

    public CallbackResultObserver(ValueConsumer<? super T> successCallback, ValueConsumer<? super Throwable> errorCallback, CompletionAction doneAction) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
        this.doneAction = doneAction;
    }

    @Override
    public void dispose() {
        DisposableHandles.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHandles.isDisposed((DisposableHandle) get());
    }

    @Override
    public void onSubscribe(DisposableHandle d) {
        // setOnce rejects a second handle, so a repeated onSubscribe cannot replace the first one.
        DisposableHandles.setOnce((AtomicReference) this, d);
    }

    @Override
    public void onSuccess(T value) {
        // Setting DISPOSED before the callback means isDisposed already returns true while the
        // callback runs.
        lazySet(DisposableHandles.DISPOSED);
        try {
            this.successCallback.accept(value);
        } catch (Throwable ex) {
            FatalErrorCheck.throwIfFatal(ex);
            UndeliverableErrors.report(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHandles.DISPOSED);
        try {
            this.errorCallback.accept(e);
        } catch (Throwable ex) {
            FatalErrorCheck.throwIfFatal(ex);
            // The original error and the callback's failure are reported together, so neither is
            // lost.
            UndeliverableErrors.report(new io.reactivex.exceptions.CompositeException(e, ex));
        }
    }

    @Override
    public void onDone() {
        lazySet(DisposableHandles.DISPOSED);
        try {
            this.doneAction.run();
        } catch (Throwable ex) {
            FatalErrorCheck.throwIfFatal(ex);
            UndeliverableErrors.report(ex);
        }
    }
}
