/*
 * Returns true at once for a consumed request-result value; only otherwise, because ||
 * short-circuits, does it call Value.dispatch and cast its answer to Boolean.
 */
package ro.fenbeto.p2p.viewmodel

import shared.RequestResult
import shared.Value

internal object ConfirmP2pMoneyAccountViewModelHandleEvent12 : Function1<Value<RequestResult>, Boolean> {
    override fun invoke(value: Value<RequestResult>): Boolean {
        // Resolved through an indirect accessor
        return Value.isConsumed(value) || (Value.dispatch(arrayOf<Any?>(value), 324526967, -324526966, System.identityHashCode(value)) as Boolean)
    }
}
