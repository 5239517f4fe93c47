/*
 * Callback that sends the form-closed action to the screen's action handler.
 */
package o

internal class ActionInvokeLambda(
    private val cache: BeneficiaryInfoScreen
) : Function0<Unit> {
    override fun invoke() {
        cache.onAction().invoke(BeneficiaryAction.Form.Closed.INSTANCE)
    }
}
