/*
 * Invoked with no arguments, it sends a ShowBeneficiary action for the held account to the
 * adapter's callback.
 */
package app

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

internal class ShowBeneficiaryAction(
    private val stats: BeneficiaryAccountsAdapter, private val account: Any
) : () -> Unit {
    override fun invoke() {
        showBeneficiary()
    }

    fun showBeneficiary() {
        // If account is not a BeneficiariesAccountModel, the cast throws before the callback is
        // called.
        val selectAction = stats.callback
        selectAction(BeneficiaryAction.Account.ShowBeneficiary(account as BeneficiariesAccountModel))
    }
}
