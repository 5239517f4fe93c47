/*
 * Builds cancellable continuations for a suspending caller and attaches cancellation handlers to
 * them. A continuation handed over by a ReusableContinuation is reused when possible, otherwise
 * the caller is wrapped in a new DefaultCancellableContinuation. Handlers, including the
 * DisposeOnCancelHandler made for a DisposableResource, go through invokeOnCancellation.
 */
package app;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class CancellableContinuations {
    public static final <T> DefaultCancellableContinuation<T> obtainCancellableContinuation(Continuation<? super T> continuation) {
        DefaultCancellableContinuation<T> result;
        if (continuation instanceof ReusableContinuation) {
            // A continuation taken for reuse is returned only if it can be reset.
            DefaultCancellableContinuation<T> reusable = ((ReusableContinuation) continuation).takeReusableContinuation();
            if (reusable == null || !reusable.resetForReuse()) {
                // When nothing is handed over or the reset fails, a new wrapper is built with 2 as
                // its second argument.
                result = new DefaultCancellableContinuation<>(continuation, 2);
            } else {
                return reusable;
            }
        } else {
            // A continuation that cannot hand one over gets a new wrapper with 1 as the second
            // argument.
            result = new DefaultCancellableContinuation<>(continuation, 1);
        }
        return result;
    }

    public static final void disposeOnCancellation(CancellableContinuation<?> cancellableContinuation, DisposableResource disposable) {
        invokeOnCancellation(cancellableContinuation, new DisposeOnCancelHandler(disposable));
    }

    public static final <T> void invokeOnCancellation(CancellableContinuation<? super T> cancellableContinuation, CancellationHandler handler) {
        // Other implementations are rejected with UnsupportedOperationException, so a handler is
        // never silently dropped.
        if (!(cancellableContinuation instanceof DefaultCancellableContinuation)) {
            throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
        }
        ((DefaultCancellableContinuation) cancellableContinuation).addCancellationHandler(handler);
    }
}
