/*
 * Applies the consumed-or-dispatch check to a details-result value: a consumed value yields true
 * without calling Value.dispatch at all.
 */
package ro.fenbeto.p2p.viewmodel

import o.DetailsResult
import shared.Value

internal object ConfirmP2pMoneyAccountViewModelHandleEvent16 : Function1<Value<DetailsResult>, Boolean> {
    override fun invoke(value: Value<DetailsResult>): Boolean {
        // Resolved through an indirect accessor
        return Value.isConsumed(value) || (Value.dispatch(arrayOf<Any?>(value), 324526967, -324526966, System.identityHashCode(value)) as Boolean)
    }
}
