/*
 * Returns a copy of the state whose amount is a Wrapped zero Amount, built from byte 0 and flagged
 * as loading.
 */
package ro.fenbeto.p2p.viewmodel

import app.Amount
import o.ConfirmP2pMoneyAccountState
import o.Wrapped

internal object ConfirmP2pMoneyAccountViewModelHandleEvent26 : (ConfirmP2pMoneyAccountState) -> ConfirmP2pMoneyAccountState {
  public override operator fun invoke(it: ConfirmP2pMoneyAccountState): ConfirmP2pMoneyAccountState {
    return it.copy(amount = Wrapped(Amount((0).toByte()), isLoading = true))
  }
}
