/*
 * Awaits a Guava ListenableFuture from a coroutine, reading a finished future at once.
 */
package app

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until a [ListenableFuture] completes and returns its result.
 */
object FutureAwaiter {

    @JvmStatic
    suspend fun <T> await(future: ListenableFuture<T>): T {
        try {
            if (future.isDone) {
                return FutureResults.getUninterruptibly(future)
            }
        } catch (e: ExecutionException) {
            // A failed future rethrows its cause, not the ExecutionException wrapper.
            throw e.unwrap()
        }
        return suspendCancellableCoroutine { continuation ->
            future.addListener(FutureContinuationListener(future, continuation), CallerThreadExecutor)
            // Cancelling the coroutine cancels the future without interrupting its running task.
            continuation.invokeOnCancellation { future.cancel(false) }
        }
    }

    private fun ExecutionException.unwrap() = cause!!

}
