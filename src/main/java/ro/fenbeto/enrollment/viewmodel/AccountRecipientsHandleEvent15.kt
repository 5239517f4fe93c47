/*
 * Marks the IBAN input as unfocused and returns a copy of the state with only that flag changed.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsState
import domain.UiState

object AccountRecipientsHandleEvent15 : (AccountRecipientsState) -> AccountRecipientsState {
    override operator fun invoke(state: AccountRecipientsState): AccountRecipientsState {
        return state.copy(
            isIbanInputFocused = UiState(false)
        )
    }
}
