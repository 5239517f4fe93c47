/*
 * Callback that has the action runner run a NavigateEventLambda, which sends the stage its Back
 * event.
 */
package o

import common.ActionRunner

class NavigateStageLambda(
    private val module: ActionRunner,
    private val stage: PoliciesStage,
) : Function0<Unit> {
    override fun invoke() = navigate()

    fun navigate() {
        module.runAction(NavigateEventLambda(stage))
    }
}
