/*
 * Turns a Selected event into new recipients state. The filtered list goes back to the view
 * model's full beneficiaries list, the event payload becomes the search input, and search is set
 * to inactive.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsContract
import domain.AccountRecipientsState
import domain.UiState

class AccountRecipientsHandleEvent10(private val event : AccountRecipientsContract.Event, private val viewModel : AccountRecipientsViewModel) : (AccountRecipientsState) -> AccountRecipientsState {
    override operator fun invoke(state : AccountRecipientsState): AccountRecipientsState {
        // Only Selected events are expected here; any other event type throws ClassCastException
        // at this cast.
        val it = event as AccountRecipientsContract.Event.Selected
        return state.copy(
            filteredBanks = UiState(viewModel.beneficiariesList),
            searchInput = UiState(it.payload()),
            showSearchState = UiState(AccountTransferMoneyViewModel.SearchState.Inactive)
        )
    }
}
