/*
 * Each invocation sends SetEnabled(false) to the host's event handler. ScheduleDisableLambda hands
 * instances of this class to a runner instead of calling them directly.
 */
package o

import shared.ScreenContract
import domain.ScreenHost

internal class DisableActionLambda(
    private val log: ScreenHost,
) : () -> Unit {
    override fun invoke() {
        disable()
    }

    private fun disable() {
        log.eventHandler().invoke(ScreenContract.Event.SetEnabled(false))
    }
}
