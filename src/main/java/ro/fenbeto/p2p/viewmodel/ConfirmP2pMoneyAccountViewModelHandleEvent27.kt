/*
 * Predicate that is true when valueOr(true) is true; only otherwise does it call Wrapped.dispatch
 * and use its Boolean result.
 */
package ro.fenbeto.p2p.viewmodel

import o.Amount
import o.Wrapped

internal object ConfirmP2pMoneyAccountViewModelHandleEvent27 : (Wrapped<Amount>) -> Boolean {
  public override operator fun invoke(available: Wrapped<Amount>): Boolean {
    return available.valueOr(true) || (Wrapped.dispatch(arrayOf<Any>(available), 324526967, -324526966,
        System.identityHashCode(available)) as Boolean)
  }
}
