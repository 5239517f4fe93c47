/*
 * Copies the state with scheduledFor set to the value carried by the given String event; other
 * fields stay unchanged.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.AccountTransferMoneyDetailsState
import core.Event

internal object AccountTransferMoneyDetailsViewModelOnCreate4 :
    (AccountTransferMoneyDetailsState, Event<String>) -> AccountTransferMoneyDetailsState {
  override fun invoke(owf: AccountTransferMoneyDetailsState, available: Event<String>) = owf.copy(scheduledFor = available.value)
}
