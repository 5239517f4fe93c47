package ro.fenbeto.deposits.viewmodel

import common.Async
import common.ConfirmationState

internal object DepositConfirmationViewModelOnCreate41: Function1<ConfirmationState, ConfirmationState> {

  override fun invoke(state: ConfirmationState) : ConfirmationState {
    // Wraps state.getError() with Async.copyDefault into the fourth field, replacing the value that
    // DepositConfirmationViewModelOnCreate31 put there.
    return ConfirmationState.copy(state, null, null, null, Async.copyDefault(state.getError(), null, null, false, null, false, 27), null, null, null, null, null, null, null, null, null, null, null, null, 65527)
  }
}
