/*
 * Does not disable anything itself. Each call wraps the host in a new DisableActionLambda and
 * passes it to module.run, so the SetEnabled(false) event goes out only when the runner invokes
 * it.
 */
package o

import common.ActionRunner
import domain.ScreenHost

internal class ScheduleDisableLambda(
    private val module: ActionRunner,
    private val log: ScreenHost,
) : () -> Unit {
    override fun invoke() {
        schedule()
    }

    private fun schedule() {
        module.run(DisableActionLambda(log))
    }
}
