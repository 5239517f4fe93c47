package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.internal.ChildCancelledException;

final class CancelAwareContinuation<T> extends ScopedCoroutine<T> {
    public CancelAwareContinuation(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    /**
     * A ChildCancelledException is reported as handled without cancelling, while any other cause
     * cancels this coroutine.
     */
    @Override
    public boolean write(Throwable cause) {
        return cause instanceof ChildCancelledException ? true : cancelWithCause((Object) cause);
    }
}
