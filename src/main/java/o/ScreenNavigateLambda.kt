/*
 * Callback that has the action runner run a StageOpenLambda, which sends the stage its top bar
 * navigation click.
 */
package o

import common.ActionRunner

class ScreenNavigateLambda(
    private val module: ActionRunner,
    private val stage: PoliciesStage,
) : Function0<Unit> {
    override fun invoke() = navigate()

    fun navigate() {
        module.runAction(StageOpenLambda(stage))
    }
}
