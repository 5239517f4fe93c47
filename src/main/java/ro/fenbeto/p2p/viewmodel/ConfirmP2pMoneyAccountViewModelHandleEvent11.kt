/*
 * Predicate over a request-result value whose answer comes only from Value.dispatch, called with
 * the value and its identity hash and cast to Boolean.
 */
package ro.fenbeto.p2p.viewmodel

import shared.RequestResult
import shared.Value

internal object ConfirmP2pMoneyAccountViewModelHandleEvent11 : Function1<Value<RequestResult>, Boolean> {
    override fun invoke(value: Value<RequestResult>): Boolean {
        // Resolved through an indirect accessor
        return Value.dispatch(arrayOf<Any?>(value), 324526967, -324526966, System.identityHashCode(value)) as Boolean
    }
}
