/*
 * Stores the given amount as amountFromExchangeCalculator in a new Event, using an empty string
 * when the amount is null.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.AccountTransferMoneyDetailsState
import core.Event

internal class AccountTransferMoneyDetailsViewModelOnCreate3Lambda1(
  private val amount: String?
) : (AccountTransferMoneyDetailsState) -> AccountTransferMoneyDetailsState {
  override fun invoke(owf: AccountTransferMoneyDetailsState): AccountTransferMoneyDetailsState = owf.copy(
    amountFromExchangeCalculator = Event(amount ?: "")
  )
}
