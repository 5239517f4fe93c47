/*
 * Returns a copy of the state whose amount is the Wrapped<Amount> that
 * ConfirmP2pMoneyAccountState.dispatch yields for this state, copied with show set to true; the
 * cast throws if dispatch returns another type.
 */
package ro.fenbeto.p2p.viewmodel

import o.Amount
import o.ConfirmP2pMoneyAccountState
import o.Wrapped

internal object ConfirmP2pMoneyAccountViewModelHandleEvent29 : (ConfirmP2pMoneyAccountState) -> ConfirmP2pMoneyAccountState {
  public override operator fun invoke(it: ConfirmP2pMoneyAccountState): ConfirmP2pMoneyAccountState
       {
    return it.copy(amount = (ConfirmP2pMoneyAccountState.dispatch(arrayOf<Any>(it), 1004575418, -1004575418,
        System.identityHashCode(it)) as Wrapped<Amount>).copy(show = true))
  }
}
