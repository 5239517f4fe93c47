/*
 * Sets the transactions resource to an empty list in loading state, discarding previously shown
 * transactions.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import shared.Resource

internal object TransactionsLoadingReducer : (AccountsTabState) -> AccountsTabState {

    override fun invoke(state: AccountsTabState): AccountsTabState =
        state.copy(transactions = Resource(emptyList(), isLoading = true))
}
