/*
 * Runs a suspend block only while a Lifecycle is at or above a given state. It does this on a
 * PausableDispatcher whose queue a LifecycleStateController drives, switched into from the
 * immediate main dispatcher; runWhenStarted fixes the state at STARTED.
 */
package app

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object LifecycleCoroutines {

    @JvmStatic
    suspend fun <T> runWhenStarted(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> T): T {
        return runWhenAtLeast(lifecycle, Lifecycle.State.STARTED, block)
    }

    // Runs the block on a pausable dispatcher tied to the lifecycle's minimum state, releasing the controller afterwards.
    @JvmStatic
    suspend fun <T> runWhenAtLeast(lifecycle: Lifecycle, minState: Lifecycle.State, block: suspend CoroutineScope.() -> T): T = MainDispatchers.main().getImmediate().let {
        ContextSwitcher.runIn(it) {
            // The controller needs the caller's Job, so calling without a parent job throws.
            val job = coroutineContext[Job]
                ?: throw IllegalStateException("when[State] methods should have a parent job")
            val dispatcher = PausableDispatcher()
            val controller = LifecycleStateController(lifecycle, minState, dispatcher.queue, job)
            try {
                ContextSwitcher.runIn(dispatcher, block)
            } finally {
                // Runs even when block throws or is cancelled, so the controller is always
                // released.
                controller.release()
            }
        }
    }
}
