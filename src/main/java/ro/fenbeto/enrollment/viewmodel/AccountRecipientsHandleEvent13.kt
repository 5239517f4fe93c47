/*
 * Marks the account holder input as unfocused and returns a copy of the state with only that flag
 * changed.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsState
import domain.UiState

object AccountRecipientsHandleEvent13 : (AccountRecipientsState) -> AccountRecipientsState {
    override operator fun invoke(state: AccountRecipientsState): AccountRecipientsState {
        return state.copy(
            isAccountHolderInputFocused = UiState(false)
        )
    }
}
