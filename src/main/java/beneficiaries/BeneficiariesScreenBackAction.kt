/*
 * Sends the NavigateBack action to the screen's action handler each time it is invoked.
 */
package beneficiaries

internal class BeneficiariesScreenBackAction(
    private val screen: BeneficiariesScreen
) : Function0<Unit> {
    override fun invoke() {
        screen.actionHandler()
                .invoke(BeneficiariesContract.Action.NavigateBack)
    }
}
