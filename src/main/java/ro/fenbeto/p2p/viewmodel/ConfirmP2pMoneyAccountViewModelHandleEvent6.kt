/*
 * Merges a state and a wrapped document into a new state, and takes the account UUID from the
 * event captured at construction.
 */
package ro.fenbeto.p2p.viewmodel

import o.ConfirmP2pMoneyAccountState
import com.onfido.android.sdk.capture.upload.Document
import o.ParameterBuilder
import o.Wrapped

internal class ConfirmP2pMoneyAccountViewModelHandleEvent6(
    private val `event`: ParameterBuilder.Event
) : (ConfirmP2pMoneyAccountState, Wrapped<Document>) -> ConfirmP2pMoneyAccountState {
  public override operator fun invoke(it: ConfirmP2pMoneyAccountState,
      document: Wrapped<Document>): ConfirmP2pMoneyAccountState {
    // The event must be an AccountChanged or the cast throws; the document wrapper is stored as
    // emailAddress just as it was passed in.
    return it.copy(accountUuid = Wrapped((`event` as ParameterBuilder.Event.AccountChanged).getAccountUuid()),
        emailAddressEnabled = Wrapped(true), emailAddress = `document`)
  }
}
