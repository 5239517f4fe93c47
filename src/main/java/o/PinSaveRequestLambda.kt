/*
 * When invoked, passes a new PinSavedLambda bound to the same screen to the action runner's
 * runAction.
 */
package o

import common.ActionRunner
import app.PinSetupScreen

internal class PinSaveRequestLambda(
    private val actionRunner: ActionRunner,
    private val screen: PinSetupScreen
) : Function0<Unit> {

    fun requestSave() {
        actionRunner.runAction(PinSavedLambda(screen))
    }

    override fun invoke() {
        requestSave()
    }
}
