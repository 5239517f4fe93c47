/*
 * Applies a Selected event using a beneficiaries list that has already been filtered. The list and
 * the event payload are stored, and the search state depends on how many accounts the list holds.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsContract
import domain.AccountRecipientsState
import domain.UiState
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

class AccountRecipientsHandleEvent11(private val event : AccountRecipientsContract.Event, private val filteredBeneficiaries : List<BeneficiariesAccountModel>) : (AccountRecipientsState) -> AccountRecipientsState {
    override operator fun invoke(state : AccountRecipientsState): AccountRecipientsState {
        val it = event as AccountRecipientsContract.Event.Selected
        return state.copy(
            filteredBanks = UiState(filteredBeneficiaries),
            searchInput = UiState(it.payload()),
            showSearchState = if (filteredBeneficiaries.isEmpty()) UiState(AccountTransferMoneyViewModel.SearchState.Error) else UiState(AccountTransferMoneyViewModel.SearchState.Shown(filteredBeneficiaries))
        )
    }
}
