/*
 * A Completable that calls the given Callable once per subscription and ignores its return value.
 * It signals completion, or passes on the error the call threw, unless the observer disposed
 * during the call.
 */
package o;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.Callable;

public final class CallableCompletable extends Completable {

    final Callable<?> onDispose;

    public CallableCompletable(Callable<?> onDispose) {
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {

        Disposable d = Disposable.empty();
        observer.onSubscribe(d);

        try {
            onDispose.call();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Once the observer has disposed, the error goes to the global RxJavaPlugins handler
            // instead, so it is still reported.
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }

        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
