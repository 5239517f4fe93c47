/*
 * Applies an already computed fee-type selection to the state. Amount input, continue visibility,
 * amount error, total text and fee type are each wrapped in a new Event, while the fee is stored
 * as a plain BigDecimal.
 */
package ro.fenbeto.enrollment.viewmodel

import java.math.BigDecimal
import shared.AccountTransferMoneyDetailsState
import o.AmountInput
import core.Event
import o.FeeType

internal class AccountTransferMoneyDetailsViewModelSetStateForFeeTypeSelectedLambda1(
  private val amountValue: AmountInput,
  private val isContinueVisible: Boolean,
  private val isErrorAmount: Boolean,
  private val totalAmount: String,
  private val selectedFeeType: FeeType,
  private val selectedFee: BigDecimal
) : (AccountTransferMoneyDetailsState) -> AccountTransferMoneyDetailsState {
  /**
   * No total is recalculated here; totalAmount is used exactly as passed in.
   */
  override fun invoke(owf: AccountTransferMoneyDetailsState): AccountTransferMoneyDetailsState = owf.copy(
      amountInputValue = Event(amountValue),
      isContinueVisible = Event(isContinueVisible),
      isErrorAmount = Event(isErrorAmount),
      totalAmount = Event(totalAmount),
      selectedFeeType = Event(selectedFeeType),
      fee = selectedFee
    )
}
