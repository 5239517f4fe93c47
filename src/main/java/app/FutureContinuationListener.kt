/*
 * Runs as a future listener and passes the outcome of a finished ListenableFuture to a suspended
 * coroutine: it cancels the coroutine, resumes it with the value, or resumes it with the
 * underlying failure.
 */
package app

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation

internal class FutureContinuationListener<T>(
    private val future: ListenableFuture<T>,
    private val continuation: CancellableContinuation<T>,
) : Runnable {
    override fun run() {
        // Checked first because reading a cancelled future would throw instead of giving a value.
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            continuation.resumeWith(Result.success(FutureResults.getUninterruptibly(future)))
        } catch (e: ExecutionException) {
            // Unwraps the ExecutionException so that the coroutine sees the original throwable.
            continuation.resumeWith(Result.failure(e.executionCause()))
        }
    }
}
