package o

import kotlinx.coroutines.delay

/** Runs an action after a delay (DelayedInvoker's timer). */
object ComputePixelGrid {
    /** Suspends for [delayMs] milliseconds, then runs [action]. */
    suspend fun runAfterDelay(delayMs: Long, action: () -> Unit) {
        delay(delayMs)
        action()
    }
}
