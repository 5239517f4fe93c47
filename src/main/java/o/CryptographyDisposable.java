package o;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The reference itself holds the upstream resource, and DISPOSED marks it as finished or disposed.
 */
public final class CryptographyDisposable extends AtomicReference<DisposableResource> implements CompletionObserver, DisposableResource {
    @Override // o.DisposableResource
    public final void dispose() {
        DisposalHelper.dispose(this);
    }

    @Override // o.DisposableResource
    public final boolean isDisposed() {
        return get() == DisposalHelper.DISPOSED;
    }

    @Override // o.CompletionObserver
    public final void onDone() {
        lazySet(DisposalHelper.DISPOSED);
    }

    @Override // o.CompletionObserver
    public final void onError(Throwable th) {
        // Marked DISPOSED before reporting, so isDisposed is already true when the hook runs.
        lazySet(DisposalHelper.DISPOSED);
        // No error handler exists here, so the failure goes to the global hook as not-implemented.
        ErrorHooks.onError(new OnErrorNotImplementedException(th));
    }

    @Override // o.CompletionObserver
    public final void onSubscribe(DisposableResource resource) {
        DisposalHelper.setOnce((AtomicReference) this, resource);
    }
}
