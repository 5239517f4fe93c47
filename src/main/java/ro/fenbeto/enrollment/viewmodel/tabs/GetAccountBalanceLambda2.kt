/*
 * Reducer that marks the current balance as refreshing while keeping its data; the flag is cleared
 * again when a balance arrives.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState

internal object GetAccountBalanceLambda2 :
    Function1<AccountsTabState, AccountsTabState> {
    override fun invoke(state: AccountsTabState): AccountsTabState =
        state.copy(
            getAccountBalanceEvent = state.getAccountBalanceEvent.copy(isRefreshing = true)
        )
}
