/*
 * Resets the accounts resource to an empty, loading list, dropping previously loaded accounts,
 * with the same result as the loading reducer.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import shared.Resource

internal object AccountsReloadingReducer : (AccountsTabState) -> AccountsTabState {

    override fun invoke(state: AccountsTabState): AccountsTabState =
        state.copy(accounts = Resource(emptyList(), isLoading = true))
}
