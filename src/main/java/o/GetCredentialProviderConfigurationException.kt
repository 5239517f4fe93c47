/*
 * Suspends until the next frame of the MonotonicFrameClock in the current coroutine context, then
 * returns the callback's result, with the frame time given in nanoseconds or in milliseconds.
 */
@file:JvmName("GetCredentialProviderConfigurationException")

package o

import androidx.compose.runtime.MonotonicFrameClock as GetCredentialInterruptedException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.CoroutineContext

suspend fun <R> withFrameNanos(
    function: (frameTime: Long) -> R
): R = coroutineContext.monotonicFrameClock.withFrameNanos(function)

suspend fun <R> withFrameMillis(
    function: (frameTimeMillis: Long) -> R
): R = coroutineContext.monotonicFrameClock.withFrameNanos { function(it / 1_000_000L) }

/**
 * Throws IllegalStateException when the context holds no clock.
 */
public val CoroutineContext.monotonicFrameClock: GetCredentialInterruptedException
    get() = checkNotNull(this[GetCredentialInterruptedException]) {
        "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext."
    }
