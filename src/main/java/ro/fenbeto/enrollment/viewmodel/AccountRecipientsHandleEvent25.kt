/*
 * Clears the alias input focus flag. The focus state argument fits the two-argument shape but is
 * never read.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsState
import domain.FocusEvent
import domain.UiState

object AccountRecipientsHandleEvent25 : (AccountRecipientsState, UiState<FocusEvent>) -> AccountRecipientsState {
    override operator fun invoke(state: AccountRecipientsState, it: UiState<FocusEvent>): AccountRecipientsState {
        return state.copy(
            aliasInputFocused = UiState(false)
        )
    }
}
