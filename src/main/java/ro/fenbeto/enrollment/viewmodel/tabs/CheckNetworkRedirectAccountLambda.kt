/*
 * Chooses the effect for the given account: when the view model reports it as opened recently, the
 * statement is unavailable; otherwise that account's statement is opened.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AccountModel
import shared.AccountsTabContract

internal class CheckNetworkRedirectAccountLambda(
    private val model: AccountsTabViewModel,
    private val currentAccount: AccountModel
) : Function0<AccountsTabContract.Effect> {
    override fun invoke(): AccountsTabContract.Effect {
        return if (model.isAccountOpenedRecently(currentAccount)) {
            AccountsTabContract.Effect.StatementUnavailable()
        } else {
            AccountsTabContract.Effect.OpenAccountStatement(currentAccount)
        }
    }
}
