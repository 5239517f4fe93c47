package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import shared.Resource

/**
 * Marks the accounts tab state as enabled.
 */
internal object EnableAccountsReducer : (AccountsTabState) -> AccountsTabState {

    /**
     * Only enabled changes. All other fields keep their values.
     */
    override fun invoke(state: AccountsTabState): AccountsTabState =
        state.copy(enabled = Resource(data = true))
}
