/*
 * Forwards the NavigateBack action to the screen's action handler whenever this callback runs.
 */
package beneficiaries

internal class BeneficiariesScreenBackHandler(
    private val screen: BeneficiariesScreen
) : Function0<Unit> {
    override fun invoke() {
        screen.actionHandler()
                .invoke(BeneficiariesContract.Action.NavigateBack)
    }
}
