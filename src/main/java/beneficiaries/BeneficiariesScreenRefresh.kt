/*
 * Sends the Refresh action to the screen's action handler each time it is invoked.
 */
package beneficiaries

internal class BeneficiariesScreenRefresh(
    private val screen: BeneficiariesScreen
) : Function0<Unit> {
    override fun invoke() {
        screen.actionHandler()
                .invoke(BeneficiariesContract.Action.Refresh)
    }
}
