package o


import common.ActionRunner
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
