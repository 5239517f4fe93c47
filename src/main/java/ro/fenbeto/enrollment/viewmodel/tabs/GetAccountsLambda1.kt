/*
 * Reducer that records the given shared account as the state's add-account event, leaving every
 * other state field unchanged.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import common.SharedAccount
import common.ViewState

internal class GetAccountsLambda1(
    private val sharedAccount: SharedAccount
) : Function1<AccountsTabState, AccountsTabState> {
    override fun invoke(state: AccountsTabState): AccountsTabState =
        state.copy(
            addNewAccountEvent = ViewState(sharedAccount)
        )
}
