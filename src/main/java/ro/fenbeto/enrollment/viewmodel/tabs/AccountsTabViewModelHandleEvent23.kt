/*
 * Clears the checked flag by storing a FieldState holding false; all other state fields are kept.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import common.FieldState

internal object AccountsTabViewModelHandleEvent23 : (AccountsTabState) -> AccountsTabState {
    override fun invoke(currentState: AccountsTabState): AccountsTabState {
        return currentState.copy(checked = FieldState(false))
    }
}
