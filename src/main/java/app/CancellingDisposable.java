package app;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellingDisposable extends AtomicReference<CancelAction> implements Disposable {
    public CancellingDisposable(CancelAction action) {
        super(action);
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
        CancelAction andSet;
        if (get() == null || (andSet = getAndSet(null)) == null) {
            return;
        }
        try {
            andSet.cancel();
        } catch (Throwable th) {
            FatalErrors.rethrowIfFatal(th);
            ErrorReporter.report(th);
        }
    }
}
