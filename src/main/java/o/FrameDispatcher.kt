/*
 * Implements FrameClock by suspending until the next Choreographer frame, then running function
 * with the frame time in nanoseconds. The continuation resumes with the result or the thrown
 * exception. The callback goes through a UiDispatcher, given or found in the coroutine context,
 * when it wraps this choreographer, and otherwise straight to the choreographer. Cancelling
 * removes the pending callback from whichever one received it.
 */
package o

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class FrameDispatcher(
    val choreographer: Choreographer,
    private val dispatcher: UiDispatcher?
) : FrameClock {
    override suspend fun <R> withFrame(function: (Long) -> R): R {
        // Without an explicit dispatcher, use the one found in the calling context
        @Suppress("UNCHECKED_CAST")
        val uiDispatcher = dispatcher
            ?: coroutineContext[DispatcherKeys.KEY as CoroutineContext.Key<CoroutineContext.Element>] as? UiDispatcher

        return suspendCancellableCoroutine { cancellableContinuation ->
            val callback = Choreographer.FrameCallback { frameTimeNanos ->
                cancellableContinuation.resumeWith(runCatching { function(frameTimeNanos) })
            }

            // The dispatcher is used only when it is bound to this same choreographer.
            if (uiDispatcher != null && uiDispatcher.getChoreographer() == choreographer) {
                uiDispatcher.postFrameCallback(callback)

                cancellableContinuation.invokeOnCancellation {
                    uiDispatcher.removeFrameCallback(callback)
                }
            } else {
                choreographer.postFrameCallback(callback)

                cancellableContinuation.invokeOnCancellation {
                    choreographer.removeFrameCallback(callback)
                }
            }
        }
    }
}
