/*
 * Resets the IBAN selection to false with an empty beneficiary model and sets the dropdown index
 * to -1, the same result as AccountRecipientsHandleEvent4; the unit state is ignored.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsState
import domain.UiState
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

object AccountRecipientsHandleEvent7 : (AccountRecipientsState, UiState<Unit>) -> AccountRecipientsState {
    override operator fun invoke(state: AccountRecipientsState, it: UiState<Unit>): AccountRecipientsState {
        return state.copy(
            selectedIban = UiState(Pair(false, BeneficiariesAccountModel.empty())),
            dropDownIndex = UiState(-1)
        )
    }
}
