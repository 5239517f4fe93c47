package o;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableConsumerObserver<T> extends AtomicReference<DisposableResource> implements SingleResultObserver<T>, DisposableResource {
    final ValueConsumer<? super T> onNext;
    final ValueConsumer<? super Throwable> onError;

    public DisposableConsumerObserver(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        DisposalState.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(T t) {
        lazySet(DisposalState.DISPOSED);
        try {
            this.onNext.accept(t);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            GlobalErrorHandler.onError(th);
        }
    }

    @Override
    public void onError(Throwable th) {
        lazySet(DisposalState.DISPOSED);
        try {
            this.onError.accept(th);
        } catch (Throwable th2) {
            FatalErrors.throwIfFatal(th2);
            GlobalErrorHandler.onError(new CompositeException(th, th2));
        }
    }

    @Override
    public void dispose() {
        DisposalState.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposalState.DISPOSED;
    }
}
