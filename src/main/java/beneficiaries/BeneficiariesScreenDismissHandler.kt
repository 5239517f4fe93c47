/*
 * Forwards the Dismiss action to the screen's action handler whenever this callback runs.
 */
package beneficiaries

internal class BeneficiariesScreenDismissHandler(
    private val screen: BeneficiariesScreen
) : Function0<Unit> {
    override fun invoke() {
        screen.actionHandler()
                .invoke(BeneficiariesContract.Action.Dismiss)
    }
}
