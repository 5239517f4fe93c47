/*
 * Suspends coroutines in withFrameNanos until resume delivers a frame time; each waiter then runs
 * its callback and resumes with the result or the callback's exception. All waiter lists and the
 * stored failure are guarded by one lock. The optional onCancellation hook runs when a waiter
 * joins an empty queue, and if it throws, that throwable fails every waiter and every later call.
 */
package app

import androidx.compose.runtime.MonotonicFrameClock as FrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class SharedFrameClock(private val onCancellation: (() -> Unit)? = null) :
    FrameClock {
    private var failure: Throwable? = null
    private val lock = Any()
    private var waiters: MutableList<Waiter<*>> = mutableListOf()
    private var spare: MutableList<Waiter<*>> = mutableListOf()

    fun hasAwaiters(): Boolean = synchronized(lock) { waiters.isNotEmpty() }

    fun resume(frameNanos: Long) {
        synchronized(lock) {
            // Swapping in the empty spare list means waiters added during this dispatch wait for
            // the next resume, and the lists are reused without allocating.
            val stale = waiters
            waiters = spare
            spare = stale

            stale.forEach { it.resume(frameNanos) }
            stale.clear()
        }
    }

    private class Waiter<R>(
        val onFrame: (Long) -> R,
        val continuation: Continuation<R>,
    ) {
        fun resume(frameNanos: Long) {
            // runCatching sends a throwing callback's exception to that caller alone, so the other
            // waiters in the frame still resume.
            continuation.resumeWith(runCatching { onFrame(frameNanos) })
        }
    }

    override suspend fun <R> withFrameNanos(onFrame: (nanos: Long) -> R): R {
        return suspendCancellableCoroutine { uCont ->
            val waiter = Waiter(onFrame, uCont)
            val wasEmpty = synchronized(lock) {
                failure?.let { failure ->
                    return@suspendCancellableCoroutine uCont.resumeWithException(failure)
                }
                // Only the first waiter after an empty queue sees true, so the hook runs once per
                // idle-to-waiting change.
                val empty = waiters.isEmpty()
                waiters.add(waiter)
                empty
            }
            // Drops the waiter again when the caller is cancelled.
            uCont.invokeOnCancellation {
                synchronized(lock) {
                    waiters.remove(waiter)
                }
            }
            if (wasEmpty && onCancellation != null) {
                try {
                    onCancellation.invoke()
                } catch (t: Throwable) {
                    cancel(t)
                }
            }
        }
    }

    /**
     * Fails all existing waiters with [t] and makes all later calls to [withFrameNanos] fail
     * with it right away. Only the first failure is kept.
     */
    private fun cancel(t: Throwable) {
        synchronized(lock) {
            // A later failure is ignored, so waiters and callers always see the first throwable.
            if (failure != null) return@synchronized
            failure = t
            waiters.forEach {
                it.continuation.resumeWith(Result.failure(t))
            }
            waiters.clear()
        }
    }
}
