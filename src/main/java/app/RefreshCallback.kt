/*
 * Sends the Refresh action to the beneficiaries screen's action handler each time it is invoked.
 */
package app

import beneficiaries.BeneficiariesContract
import beneficiaries.BeneficiariesScreen

internal class RefreshCallback(private val screen: BeneficiariesScreen) :
    Function0<Unit> {

    public override fun invoke() {
        refresh()
    }

    fun refresh() {
        screen.actionHandler()
            .invoke(BeneficiariesContract.Action.Refresh)
    }
}
