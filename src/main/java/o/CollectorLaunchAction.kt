/*
 * Launches a coroutine that waits on the task in a scope obtained for the owner, then checks the
 * task once that coroutine ends.
 */
package o

import core.CompletableTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollectorLaunchAction(
    private val owner: EventHost,
    private val offset: CompletableTask
) : () -> Unit {

    override fun invoke() {
        // Looks up the coroutine scope that belongs to the owner
        (BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(owner),
            1640351052,
            -1640351047,
            System.identityHashCode(owner)
        ) as CoroutineScope)
            .launch(block = StateMachineCoroutine(offset)::invoke)
            .invokeOnCompletion {
                // Completion also fires on cancellation or failure, when the join may have stopped
                // early, so NotCompleted is sent only if the task is still unfinished.
                if (!offset.isCompleted) {
                    owner.eventCallback()
                        .invoke(HostEvent.Action.NotCompleted)
                }
            }
    }
}
