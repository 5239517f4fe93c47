/*
 * Stores a Filtered event's query as the filter input with handled set to false. Other event types
 * throw ClassCastException at the cast.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsContract
import domain.AccountRecipientsState
import domain.UiState

class AccountRecipientsHandleEvent9(private val event : AccountRecipientsContract.Event) : (AccountRecipientsState) -> AccountRecipientsState {
    override operator fun invoke(state : AccountRecipientsState): AccountRecipientsState {
        val it = event as AccountRecipientsContract.Event.Filtered
        return state.copy(
            filterInput = UiState(it.query(), handled = false)
        )
    }
}
