/*
 * A Single that runs the callable once per subscription and delivers its non-null result as
 * success or its failure as an error.
 */
package common;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableSingle<T> extends io.reactivex.rxjava3.core.Single<T> {
    final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super T> observer) {
        Disposable empty = Disposable.empty();
        observer.onSubscribe(empty);
        // An observer that disposes inside onSubscribe stops the callable from ever running.
        if (!empty.isDisposed()) {
            T product;
            try {
                // A null result becomes a NullPointerException and is reported like any other
                // failure.
                product = Objects.requireNonNull(this.callable.call(), "The callable returned a null value");
            } catch (Throwable exception) {
                // Fatal errors are rethrown here instead of being delivered to the observer.
                io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(exception);
                if (!empty.isDisposed()) {
                    observer.onError(exception);
                    return;
                }
                // The observer is gone, so the error is passed on globally.
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(exception);
                return;
            }
            // If the observer disposed while the callable ran, the result is dropped without any
            // signal.
            if (!empty.isDisposed()) {
                observer.onSuccess(product);
            }
        }
    }
}
