/*
 * Sets the state for an amount flagged as an error. The total shown is the amount value plus the
 * view model's current fee, and continue is hidden.
 */
package ro.fenbeto.enrollment.viewmodel

import java.math.BigDecimal
import o.AccountTransferMoneyDetailsState
import domain.AmountFormatter
import o.AmountInput
import o.Amounts
import o.Event

internal class AccountTransferMoneyDetailsViewModelSetStateForGetAmountValueLambda1(
  private val amountValue: AmountInput,
  private val event: Amounts.Group.Amount,
  private val viewModel: AccountTransferMoneyDetailsViewModel
) : (AccountTransferMoneyDetailsState) -> AccountTransferMoneyDetailsState {
  override fun invoke(owf: AccountTransferMoneyDetailsState): AccountTransferMoneyDetailsState {
    // event.value() must parse as a BigDecimal or NumberFormatException is thrown; for example
    // "100" with a fee of 2.50 gives 102.50. A null formatter result becomes empty text.
    val totalAmountValue = BigDecimal(event.value()).add(
      (viewModel.viewState.value as AccountTransferMoneyDetailsState).fee
    )
    return owf.copy(
      amountInputValue = Event(amountValue),
      totalAmount = Event(AmountFormatter.format(totalAmountValue) ?: ""),
      isErrorAmount = Event(true),
      isContinueVisible = Event(false)
    )
  }
}
