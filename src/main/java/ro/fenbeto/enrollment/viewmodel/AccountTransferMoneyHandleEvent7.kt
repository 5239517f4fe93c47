/*
 * Starts a search from the unfiltered lists. The Search event's query and the view model's full
 * beneficiary and transaction lists are wrapped in StateEvents and copied into the state, with the
 * search state set to Inactive and the fourth argument set to true.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyContract
import common.AccountTransferMoneyState
import common.StateEvent

internal class AccountTransferMoneyHandleEvent7(
    private val event: AccountTransferMoneyContract.Event,
    private val viewModel: AccountTransferMoneyViewModel
) : (AccountTransferMoneyState) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState): AccountTransferMoneyState {
        // Throws ClassCastException if the event is not a Search event.
        val query = StateEvent((event as AccountTransferMoneyContract.Event.Search).query(), null, false, null, false, 30)
        val transactions = StateEvent(viewModel.transactionsList, null, false, null, false, 30)
        return AccountTransferMoneyState.copy(it, false, null, null, true, null, null,
            StateEvent(viewModel.beneficiariesList, null, false, null, false, 30), transactions, query, null,
            StateEvent(AccountTransferMoneyViewModel.SearchState.Inactive, null, false, null, false, 30), null, null,
            null, 14903)
    }
}
