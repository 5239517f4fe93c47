/*
 * Resets loading and transactionInProgress to Wrapped(false) and derives submitEnabled from the
 * recipient, so a recipient whose hasError() is true leaves submitEnabled as Wrapped(false).
 */
package ro.fenbeto.p2p.viewmodel

import o.ConfirmP2pMoneyAccountState
import o.Recipient
import o.Wrapped

internal object ConfirmP2pMoneyAccountViewModelInitiateTransaction2 : (ConfirmP2pMoneyAccountState, Wrapped<Recipient>) -> ConfirmP2pMoneyAccountState {
  public override operator fun invoke(it: ConfirmP2pMoneyAccountState,
      recipient: Wrapped<Recipient>): ConfirmP2pMoneyAccountState {
    return it.copy(loading = Wrapped(false), submitEnabled =
        Wrapped(!recipient.hasError()), transactionInProgress = Wrapped(false))
  }
}
