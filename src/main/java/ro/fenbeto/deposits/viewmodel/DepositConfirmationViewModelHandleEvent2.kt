/*
 * Applies the same two-way reduction as DepositConfirmationViewModelHandleEvent1 to a deposit
 * result Async.
 */
package ro.fenbeto.deposits.viewmodel

import common.Async
import common.ConfirmationState
import common.DepositResult

internal object DepositConfirmationViewModelHandleEvent2: Function2<ConfirmationState, Async<DepositResult>, ConfirmationState> {

  override fun invoke(state: ConfirmationState, available: Async<DepositResult>) : ConfirmationState {
    // The first branch runs when either the isUninitialized check or available.invoke() is true;
    // the else branch sets the first field to false, the second to true and the sixteenth to
    // false.
    return if ((Async.isUninitialized(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean) || available.invoke()) {
      ConfirmationState.copy(state, Async(available.invoke(), null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65534)
    } else {
      ConfirmationState.copy(state, Async(false, null, false, null, false, 30), Async(true, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, null, Async(false, null, false, null, false, 30), 32764)
    }
  }
}
