/*
 * A no-argument callback that reports LaunchStarted to the host's event handler and then runs the
 * pending action in a coroutine on the host's scope.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

import kotlinx.coroutines.CoroutineScope

internal class WriteTwoAction internal constructor(
    private val identifier: ScreenHost,
    private val callback: PendingAction
) : () -> Unit {

    fun start() {
        // The event is sent before the launch call, so the handler receives LaunchStarted before
        // the pending action begins running.
        identifier.eventHandler().invoke(ScreenContract.Event.LaunchStarted.INSTANCE)
        // Resolves the host's coroutine scope and runs the pending action in it.
        CoroutineLaunchers.launch(
            MethodDispatcher.dispatch(arrayOf<Any?>(identifier), 1640351052, -1640351047, System.identityHashCode(identifier)) as CoroutineScope,
            null,
            null,
            { callback.run() },
            3
        )
    }

    override fun invoke() {
        start()
    }
}
