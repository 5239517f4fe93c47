/*
 * Suspends until a ListenableFuture completes, then returns its value or throws its unwrapped
 * cause. A future that is already done is read at once, without suspending.
 */
package app

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> ListenableFuture<T>.awaitFuture(): T {
    try {
        if (isDone) {
            return FutureResults.getUninterruptibly(this)
        }
    } catch (rethrow: ExecutionException) {
        throw rethrow.executionCause()
    }
    return suspendCancellableCoroutine { cont ->
        val listener = FutureContinuationListener(this, cont)
        // When the future completes, the listener resumes cont on the completing thread.
        addListener(listener, CallerThreadExecutor)
        // Cancelling the coroutine cancels the future without interrupting it.
        cont.invokeOnCancellation { cancel(false) }
    }
}

internal fun ExecutionException.executionCause(): Throwable {
    // Assumes a cause is present, and a null cause throws NullPointerException.
    return cause!!
}
