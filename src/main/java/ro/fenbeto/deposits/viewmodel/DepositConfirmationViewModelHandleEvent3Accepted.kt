/*
 * Reducer for the terms request Async that writes the request's email into the eighth state field,
 * with available.invoke() as the third Async argument.
 */
package ro.fenbeto.deposits.viewmodel

import common.Async
import common.ConfirmationState
import common.TermsRequest

internal object DepositConfirmationViewModelHandleEvent3Accepted: Function2<ConfirmationState, Async<TermsRequest>, ConfirmationState> {

  override fun invoke(state: ConfirmationState, available: Async<TermsRequest>) : ConfirmationState {
    return ConfirmationState.copy(state, null, null, null, null, null, null, null, Async(available.value().email, null, available.invoke(), null, false, 26), null, null, null, null, null, null, null, null, 65407)
  }
}
