/*
 * Returns true only when the token-invalid event is not loading and the StateEvent.dispatch call
 * on it returns false.
 */
package ro.fenbeto.enrollment.viewmodel

import common.StateEvent

internal object AccountTransferMoneyHandleEvent17 : (StateEvent<Unit>) -> Boolean {
    override fun invoke(tokenInvalid: StateEvent<Unit>): Boolean {
        return !tokenInvalid.isLoading() && !(StateEvent.dispatch(arrayOf<Any?>(tokenInvalid), 324526967, -324526966,
            System.identityHashCode(tokenInvalid)) as Boolean)
    }
}
