/*
 * Applies a fee event to the state. The fee is the pair's second element parsed as a BigDecimal,
 * and the selected fee type is its first element.
 */
package ro.fenbeto.enrollment.viewmodel

import java.math.BigDecimal
import shared.AccountTransferMoneyDetailsState
import domain.AmountFormatter
import o.Amounts
import core.Event

internal class AccountTransferMoneyDetailsViewModelSetStateForTotalAmountWithFeeLambda1(
  private val amount: String,
  private val event: Amounts.Group.Fee
) : (AccountTransferMoneyDetailsState) -> AccountTransferMoneyDetailsState {
  override fun invoke(owf: AccountTransferMoneyDetailsState) = owf.copy(
      totalAmount = if (amount == "") {
        Event(AmountFormatter.format(BigDecimal(event.pair().second as String)) ?: "")
      } else {
        Event(AmountFormatter.format(
          BigDecimal(amount).add(
            BigDecimal(event.pair().second as String)
          )
        ) ?: "")
      },
      selectedFeeType = Event(event.pair().first),
      fee = BigDecimal(event.pair().second as String)
    )
}
