package o

import kotlinx.coroutines.delay

/** Suspends the countdown coroutines between ticks. */
object observeAccessibilityCaptureResult {
    /** Waits [timeMillis] milliseconds without blocking the thread. */
    suspend fun write(timeMillis: Long) = delay(timeMillis)
}
