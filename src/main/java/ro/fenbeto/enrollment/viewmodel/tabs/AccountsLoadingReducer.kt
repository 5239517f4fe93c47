/*
 * Reducer that puts the accounts resource into loading state with an empty list, dropping any
 * accounts already held.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import shared.Resource

internal object AccountsLoadingReducer : (AccountsTabState) -> AccountsTabState {

    override fun invoke(state: AccountsTabState): AccountsTabState =
        state.copy(accounts = Resource(data = emptyList(), isLoading = true))
}
