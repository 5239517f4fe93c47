/*
 * Stores a Toggled event's value as the selected IBAN, paired with true to mark a selection.
 * Events of other types throw ClassCastException at the cast.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsContract
import domain.AccountRecipientsState
import domain.UiState

class AccountRecipientsHandleEvent3(private val event : AccountRecipientsContract.Event) : (AccountRecipientsState) -> AccountRecipientsState {
    override operator fun invoke(state : AccountRecipientsState): AccountRecipientsState {
        val it = event as AccountRecipientsContract.Event.Toggled
        return state.copy(
            selectedIban = UiState(Pair(true, it.value()))
        )
    }
}
