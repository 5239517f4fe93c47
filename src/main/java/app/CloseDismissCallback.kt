/*
 * Sends the same Dismiss action as BackDismissCallback to the screen's action handler, so both
 * paths get the same handling.
 */
package app

import beneficiaries.BeneficiariesContract
import beneficiaries.BeneficiariesScreen

internal class CloseDismissCallback(private val screen: BeneficiariesScreen) :
    Function0<Unit> {

    public override fun invoke() {
        dismiss()
    }

    fun dismiss() {
        screen.actionHandler()
            .invoke(BeneficiariesContract.Action.Dismiss)
    }
}
