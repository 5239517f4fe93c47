/*
 * Reducer that stores the received balance with its refreshing flag cleared and resets the balance
 * refresh event to false, ending the refresh that GetAccountBalanceLambda2 starts.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.AccountBalance
import shared.AccountsTabState
import common.ViewState

internal object GetAccountBalanceLambda1 :
    Function2<AccountsTabState, ViewState<AccountBalance>, AccountsTabState> {
    override fun invoke(
        state: AccountsTabState,
        balance: ViewState<AccountBalance>
    ): AccountsTabState = state.copy(
        getAccountBalanceEvent = balance.copy(isRefreshing = false),
        balanceRefreshEvent = ViewState(false)
    )
}
