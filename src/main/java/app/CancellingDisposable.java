/*
 * Wraps one cancel action as an RxJava Disposable; a held null marks it disposed, and constructing
 * with null yields one already disposed.
 */
package app;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellingDisposable extends AtomicReference<Cancellable> implements Disposable {
    public CancellingDisposable(Cancellable action) {
        super(action);
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
        Cancellable andSet;
        // The plain read skips the write once disposed; getAndSet lets only one racing caller
        // obtain the action, so cancel runs at most once.
        if (get() == null || (andSet = getAndSet(null)) == null) {
            return;
        }
        try {
            andSet.cancel();
        } catch (Throwable th) {
            // Fatal errors are rethrown; others go to the global RxJava error handler, so dispose
            // never throws them.
            Exceptions.throwIfFatal(th);
            RxJavaPlugins.onError(th);
        }
    }
}
