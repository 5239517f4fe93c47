/*
 * Flags the amount as erroneous and hides continue, while still showing a total of the given
 * amount plus the fee held in the view model's current viewState.
 */
package ro.fenbeto.enrollment.viewmodel

import java.math.BigDecimal
import o.AccountTransferMoneyDetailsState
import domain.AmountFormatter
import core.Event

internal class AccountTransferMoneyDetailsViewModelSetStateForTotalAmountWithErrorLambda1(
  private val amount: String,
  private val viewModel: AccountTransferMoneyDetailsViewModel
) : (AccountTransferMoneyDetailsState) -> AccountTransferMoneyDetailsState {
  override fun invoke(owf: AccountTransferMoneyDetailsState): AccountTransferMoneyDetailsState {
    // An empty or non-numeric amount makes BigDecimal throw NumberFormatException.
    val totalAmountValue = BigDecimal(amount).add(
      (viewModel.viewState.value as AccountTransferMoneyDetailsState).fee
    )
    return owf.copy(
        isContinueVisible = Event(false),
        isErrorAmount = Event(true),
        totalAmount = Event(AmountFormatter.format(totalAmountValue) ?: "")
    )
  }
}
