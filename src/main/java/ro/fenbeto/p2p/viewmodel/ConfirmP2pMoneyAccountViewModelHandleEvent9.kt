/*
 * Copies the state with only autoConvert set to Wrapped(true), leaving emailAddressError and every
 * other field as in the input.
 */
package ro.fenbeto.p2p.viewmodel

import o.ConfirmP2pMoneyAccountState
import o.Wrapped

internal object ConfirmP2pMoneyAccountViewModelHandleEvent9 : (ConfirmP2pMoneyAccountState) -> ConfirmP2pMoneyAccountState {
  public override operator fun invoke(it: ConfirmP2pMoneyAccountState): ConfirmP2pMoneyAccountState
       {
    return it.copy(autoConvert = Wrapped(true))
  }
}
