/*
 * Reducer for an Async of Unit that wraps available.invoke() in a new Async for the first state
 * field, the field the deposit result reducers also write.
 */
package ro.fenbeto.deposits.viewmodel

import kotlin.Unit
import common.Async
import common.ConfirmationState

internal object DepositConfirmationViewModelHandleEvent7: Function2<ConfirmationState, Async<Unit>, ConfirmationState> {

  override fun invoke(state: ConfirmationState, available: Async<Unit>) : ConfirmationState {
    return ConfirmationState.copy(state, Async(available.invoke(), null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65534)
  }
}
