/*
 * Observes a Completable and keeps its upstream subscription in the atomic reference it extends,
 * so dispose cancels that subscription. Completion and error both mark it disposed, and an error
 * goes to the global RxJava error handler because no handler of its own is given.
 */
package o;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class CryptographyDisposable extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override // io.reactivex.CompletableObserver
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override // io.reactivex.CompletableObserver
    public final void onError(Throwable th) {
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(new OnErrorNotImplementedException(th));
    }

    @Override // io.reactivex.CompletableObserver
    public final void onSubscribe(Disposable resource) {
        // setOnce stores only the first resource; if one is already set or this was disposed, the
        // new resource is disposed instead of kept.
        DisposableHelper.setOnce((AtomicReference) this, resource);
    }
}
