/*
 * Builds the state after a search has been filtered. The Search event's query, the filtered
 * transactions and the filtered beneficiaries are each wrapped in a fresh StateEvent and copied
 * into the given state, together with a search state chosen from the filter results.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountTransferMoneyContract
import common.AccountTransferMoneyState
import common.StateEvent

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.commons.model.AccountTransactionModel

internal class AccountTransferMoneyHandleEvent12(
    private val event: AccountTransferMoneyContract.Event,
    private val filteredTransactions: ArrayList<AccountTransactionModel>,
    private val filteredBeneficiaries: ArrayList<BeneficiariesAccountModel>,
    private val combinedList: ArrayList<Any>
) : (AccountTransferMoneyState) -> AccountTransferMoneyState {
    override fun invoke(it: AccountTransferMoneyState): AccountTransferMoneyState {
        // The event must be a Search event; any other subtype makes this cast throw
        // ClassCastException.
        val query = StateEvent((event as AccountTransferMoneyContract.Event.Search).query(), null, false, null, false, 30)
        val transactions = StateEvent(filteredTransactions, null, false, null, false, 30)
        val beneficiaries = StateEvent(filteredBeneficiaries, null, false, null, false, 30)
        // The search state is Error only when both filtered lists are empty; a single match in
        // either list, for example zero transactions and one beneficiary, shows the combined list.
        val searchState = if (filteredTransactions.isEmpty() && filteredBeneficiaries.isEmpty()) {
            StateEvent(AccountTransferMoneyViewModel.SearchState.Error, null, false, null, false, 30)
        } else {
            StateEvent(AccountTransferMoneyViewModel.SearchState.Shown(combinedList), null, false, null, false, 30)
        }

        return AccountTransferMoneyState.copy(it, false, null, null, false, null, null, beneficiaries, transactions,
            query, null, searchState, null, null, null, 14903)
    }
}
