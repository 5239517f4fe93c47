/*
 * Returns a copy of the accounts tab state with showProgress set to a FieldState holding true,
 * leaving every other field unchanged.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import common.FieldState

internal object AccountsTabViewModelHandleEvent13 : (AccountsTabState) -> AccountsTabState {
    override fun invoke(currentState: AccountsTabState): AccountsTabState {
        return currentState.copy(
                showProgress = FieldState(true)
            )
    }
}
