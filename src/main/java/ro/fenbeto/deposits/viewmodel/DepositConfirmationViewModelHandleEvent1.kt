/*
 * Reduces a confirmation state against the Async result of a deposit call, returning one of two
 * copies of the state.
 */
package ro.fenbeto.deposits.viewmodel

import common.Async
import common.ConfirmationState
import common.DepositResult

internal object DepositConfirmationViewModelHandleEvent1: Function2<ConfirmationState, Async<DepositResult>, ConfirmationState> {

  override fun invoke(state: ConfirmationState, available: Async<DepositResult>) : ConfirmationState {
    // If the Async.isUninitialized check passes or available.invoke() is true, a new Async
    // wrapping that Boolean goes into the first field and every other field is passed as null;
    // otherwise the first field becomes false, the second true and the sixteenth false.
    return if ((Async.isUninitialized(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean) || available.invoke()) {
      ConfirmationState.copy(state, Async(available.invoke(), null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65534)
    } else {
      ConfirmationState.copy(state, Async(false, null, false, null, false, 30), Async(true, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, null, Async(false, null, false, null, false, 30), 32764)
    }
  }
}
