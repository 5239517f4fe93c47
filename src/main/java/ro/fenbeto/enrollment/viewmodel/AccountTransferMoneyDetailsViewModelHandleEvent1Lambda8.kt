/*
 * Marks the transfer detail as erroneous. It keeps the current message text and attaches the
 * letter-or-digit error resource, and every other state field is copied unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.AccountTransferMoneyDetailsState
import core.Event
import common.UiMessage
import ro.fenbeto.pay.R

internal object AccountTransferMoneyDetailsViewModelHandleEvent1Lambda8 :
    (AccountTransferMoneyDetailsState) -> AccountTransferMoneyDetailsState {
  override fun invoke(owf: AccountTransferMoneyDetailsState): AccountTransferMoneyDetailsState {
    val transferDetail = Event(
      UiMessage(
        message = owf.transferDetail.value.message,
        hasError = true,
        messageResourceId = R.string.at_least_one_letter_or_digit_error
      )
    )
    return owf.copy(transferDetail = transferDetail)
  }
}
