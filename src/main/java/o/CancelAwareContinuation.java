/*
 * A scope coroutine that treats a ChildCancelledException from a child as already handled, so only
 * other child failures reach cancelImpl and cancel this scope.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

final class CancelAwareContinuation<T> extends ScopeCoroutine<T> {
    public CancelAwareContinuation(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        // Returning true reports the child's cancellation as handled without cancelling this
        // coroutine; any other cause is passed to cancelImpl.
        return cause instanceof ChildCancelledException ? true : cancelImpl$kotlinx_coroutines_core((Object) cause);
    }
}
