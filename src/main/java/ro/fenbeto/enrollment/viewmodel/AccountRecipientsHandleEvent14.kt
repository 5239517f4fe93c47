/*
 * Marks the IBAN input as focused and returns a copy of the state with only that flag changed.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsState
import domain.UiState

object AccountRecipientsHandleEvent14 : (AccountRecipientsState) -> AccountRecipientsState {
    override operator fun invoke(state: AccountRecipientsState): AccountRecipientsState {
        return state.copy(
            isIbanInputFocused = UiState(true)
        )
    }
}
