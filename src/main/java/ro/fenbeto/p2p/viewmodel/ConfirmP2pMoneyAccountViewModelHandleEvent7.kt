/*
 * Copies the state with emailAddressError set to Wrapped(true) and autoConvert set to
 * Wrapped(false); it differs from HandleEvent8 only in the autoConvert value.
 */
package ro.fenbeto.p2p.viewmodel

import o.ConfirmP2pMoneyAccountState
import o.Wrapped

internal object ConfirmP2pMoneyAccountViewModelHandleEvent7 : (ConfirmP2pMoneyAccountState) -> ConfirmP2pMoneyAccountState {
  public override operator fun invoke(it: ConfirmP2pMoneyAccountState): ConfirmP2pMoneyAccountState
       {
    return it.copy(emailAddressError = Wrapped(true), autoConvert = Wrapped(false))
  }
}
