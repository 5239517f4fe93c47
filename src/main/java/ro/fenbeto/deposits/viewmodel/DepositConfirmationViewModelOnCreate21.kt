/*
 * Creation-time reducer that wraps the given fromAccount in an Async and stores it in the third
 * state field, which DepositConfirmationViewModelHandleEvent9 also writes.
 */
package ro.fenbeto.deposits.viewmodel

import common.Account
import common.Async
import common.ConfirmationState

internal class DepositConfirmationViewModelOnCreate21(
  private val fromAccount: Account
) : Function1<ConfirmationState, ConfirmationState> {

  override fun invoke(state: ConfirmationState) : ConfirmationState {
    return ConfirmationState.copy(state, null, null, Async(fromAccount, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, null, 65531)
  }
}
