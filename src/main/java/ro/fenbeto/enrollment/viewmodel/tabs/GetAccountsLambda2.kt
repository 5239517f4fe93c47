/*
 * Reducer that resets the accounts list to empty and marks it as loading.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import shared.Resource

internal object GetAccountsLambda2 :
    Function1<AccountsTabState, AccountsTabState> {
    override fun invoke(state: AccountsTabState) =
        state.copy(accounts = Resource(emptyList(), isLoading = true))
}
