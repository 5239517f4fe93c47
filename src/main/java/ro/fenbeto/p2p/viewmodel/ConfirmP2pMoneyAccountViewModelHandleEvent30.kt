/*
 * Copies the state with submitEnabled replaced by Wrapped(true), and every other field keeps its
 * value from the input state.
 */
package ro.fenbeto.p2p.viewmodel

import o.ConfirmP2pMoneyAccountState
import o.Wrapped

internal object ConfirmP2pMoneyAccountViewModelHandleEvent30 : (ConfirmP2pMoneyAccountState) -> ConfirmP2pMoneyAccountState {
  public override operator fun invoke(it: ConfirmP2pMoneyAccountState): ConfirmP2pMoneyAccountState
       {
    return it.copy(submitEnabled = Wrapped(true))
  }
}
