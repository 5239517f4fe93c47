/*
 * Marks the details field as failing validation: it keeps the current text, flags the field and
 * attaches the at-least-one-letter-or-digit error message.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.InputFieldState
import domain.TransferDetailsState
import domain.ViewField
import ro.fenbeto.pay.R

internal object AccountTransferMoneyForeignCurrencyDetailsViewModelHandleEvent8 :
  Function1<TransferDetailsState, TransferDetailsState> {
  override fun invoke(it: TransferDetailsState): TransferDetailsState {
    // The cast assumes transferDetails currently holds an InputFieldState and otherwise throws
    // ClassCastException.
    val isModalVisible: String = (it.transferDetails.value as InputFieldState).text
    val setExpanded = InputFieldState(
        isModalVisible,
        true,
        errorMessageRes = R.string.at_least_one_letter_or_digit_error,
    )
    val slCloserFinalInd = ViewField(setExpanded)
    return it.copy(transferDetails = slCloserFinalInd)
  }
}
