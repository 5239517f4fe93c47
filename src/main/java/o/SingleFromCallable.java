/*
 * Turns a Callable into a Single. Each subscription runs the callable once, on the subscribing
 * thread, and signals either its non-null result or the error it threw.
 */
package o;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Objects;

import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends Single<T> {
    final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // A fresh disposable lets the observer cancel. It is checked before the call, after a
        // failure and before success.
        Disposable token = Disposable.empty();
        observer.onSubscribe(token);
        if (!token.isDisposed()) {
            java.lang.Object value;
            try {
                // A null result becomes a NullPointerException and takes the error path.
                value = Objects.requireNonNull(this.callable.call(), "The callable returned a null value");
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                if (!token.isDisposed()) {
                    observer.onError(error);
                    return;
                }
                // If the observer disposed while the call ran, the error goes to the global
                // RxJavaPlugins handler instead of being dropped.
                RxJavaPlugins.onError(error);
                return;
            }
            // A value produced after disposal is discarded silently.
            if (!token.isDisposed()) {
                observer.onSuccess((T) value);
            }
        }
    }
}
