package o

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
