/*
 * Copies the state with both emailAddressError and autoConvert set to Wrapped(true), and carries
 * all other fields over from the input.
 */
package ro.fenbeto.p2p.viewmodel

import o.ConfirmP2pMoneyAccountState
import o.Wrapped

internal object ConfirmP2pMoneyAccountViewModelHandleEvent8 : (ConfirmP2pMoneyAccountState) -> ConfirmP2pMoneyAccountState {
  public override operator fun invoke(it: ConfirmP2pMoneyAccountState): ConfirmP2pMoneyAccountState
       {
    return it.copy(emailAddressError = Wrapped(true), autoConvert = Wrapped(true))
  }
}
