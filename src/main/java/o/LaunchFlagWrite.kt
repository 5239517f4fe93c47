/*
 * Callable that runs the background task in a coroutine on the controller's scope, then clears the
 * flag once that job ends.
 */
package o

import domain.CallDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchFlagWrite(
    val controller: FlagController,
    val block: BackgroundTask,
    val flag: ValueBox<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The controller's coroutine scope is obtained through the call dispatcher
        val scope = CallDispatcher.dispatch(
            arrayOf<Any?>(controller), 1640351052, -1640351047, System.identityHashCode(controller)
        ) as CoroutineScope
        // invokeOnCompletion runs after normal completion, failure or cancellation, so the flag is
        // cleared whatever the outcome.
        scope.launch { block.run() }.invokeOnCompletion {
            FlagController.setFlag(flag, false)
        }
    }
}
