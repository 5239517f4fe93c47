/*
 * Sends the Dismiss action to the beneficiaries screen's action handler each time it is invoked,
 * for a back press.
 */
package app

import beneficiaries.BeneficiariesContract
import beneficiaries.BeneficiariesScreen

internal class BackDismissCallback(private val screen: BeneficiariesScreen) :
    Function0<Unit> {

    public override fun invoke() {
        dismiss()
    }

    fun dismiss() {
        screen.actionHandler()
            .invoke(BeneficiariesContract.Action.Dismiss)
    }
}
