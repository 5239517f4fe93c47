/*
 * Clears the IBAN selection by pairing false with an empty beneficiary model, and resets the
 * dropdown index to -1. No other state field changes.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsState
import domain.UiState
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

object AccountRecipientsHandleEvent4 : (AccountRecipientsState) -> AccountRecipientsState {
    override operator fun invoke(state: AccountRecipientsState): AccountRecipientsState {
        return state.copy(
            selectedIban = UiState(Pair(false, BeneficiariesAccountModel.empty())),
            dropDownIndex = UiState(-1)
        )
    }
}
