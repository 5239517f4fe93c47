package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import shared.Resource
import shared.ToolbarState

/**
 * Marks the accounts tab state as disabled and clears the toolbar title.
 */
internal object DisableAccountsReducer : (AccountsTabState) -> AccountsTabState {

    /**
     * Both fields change in one copy. Accounts and transactions keep their values.
     */
    override fun invoke(state: AccountsTabState): AccountsTabState =
        state.copy(
            enabled = Resource(data = false),
            toolbar = Resource(ToolbarState("", false)),
        )
}
