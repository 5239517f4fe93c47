/*
 * SingleObserver that hands a success value or an error to one of two Consumers, and is itself the
 * Disposable for the subscription. Its AtomicReference holds the upstream Disposable. Either
 * terminal event swaps in DISPOSED before calling its consumer, and exceptions thrown by a
 * consumer go to RxJavaPlugins instead of the caller.
 */
package o;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableConsumerObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
    final Consumer<? super T> onNext;
    final Consumer<? super Throwable> onError;

    public DisposableConsumerObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first Disposable; a second one is disposed and reported as a
        // protocol error.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(T t) {
        // Marking disposed before the consumer runs makes isDisposed true during and after the
        // callback.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onNext.accept(t);
        } catch (Throwable th) {
            // Fatal errors are rethrown; others go to the global handler since a Single has no
            // further downstream.
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
        }
    }

    @Override
    public void onError(Throwable th) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onError.accept(th);
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            // Both the original error and the consumer's failure are kept in one
            // CompositeException.
            RxJavaPlugins.onError(new CompositeException(th, th2));
        }
    }

    @Override
    public void dispose() {
        // Disposes the stored upstream Disposable and leaves DISPOSED in its place.
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
