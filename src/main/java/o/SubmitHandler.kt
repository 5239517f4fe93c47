/*
 * Submits the screen with its current selection state, target and options, then hands a
 * WriteContinuation wrapping the callback to launchTask on the screen's coroutine scope. The
 * submit call returns before the task is launched.
 */
package o

import shared.CallDispatcher

import kotlinx.coroutines.CoroutineScope

internal class SubmitHandler(
    private val screen: ChallengeScreen,
    private val target: SubmitTarget,
    private val options: SubmitOptions,
    private val selection: StateHolder<CallDispatcher.Selection>,
    private val callback: AsyncCallback,
) : () -> Unit {

    override fun invoke() {
        ChallengeScreen.submit(screen, ChallengeScreen.readState(selection), target, options)

        // The coroutine scope is looked up for this screen through the call dispatcher.
        launchTask(
            CallDispatcher.dispatch(
                arrayOf<Any>(screen), 1640351052, -1640351047, System.identityHashCode(screen),
            ) as CoroutineScope,
            block = WriteContinuation(callback),
        )
    }
}
