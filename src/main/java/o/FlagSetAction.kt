/*
 * Callable that, on invoke, gets a CoroutineScope for the controller and launches a coroutine
 * there that sets the flag to true.
 */
package o

import domain.CallDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FlagSetAction(
    val controller: FlagController,
    val flag: ValueBox<Boolean>,
) : ()->Unit {

    override fun invoke() {
        // The controller's coroutine scope is obtained through the call dispatcher
        val scope = CallDispatcher.dispatch(
            arrayOf<Any?>(controller), 1640351052, -1640351047, System.identityHashCode(controller)
        ) as CoroutineScope
        // The write is asynchronous, so invoke returns before the flag changes.
        scope.launch {
            FlagController.setFlag(flag, true)
        }
    }
}
