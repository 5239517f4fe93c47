package ro.fenbeto.p2p.viewmodel

import common.P2pError
import common.UiValue

/**
 * Predicate: true when the value is pending or passes the same check as
 * [ConfirmP2pMoneyViewModelHandleEvent4].
 */
private object ConfirmP2pMoneyViewModelHandleEvent5 : (UiValue<P2pError>) -> Boolean {
    override fun invoke(available: UiValue<P2pError>): Boolean {
        // Because || short-circuits, a pending value returns true without calling dispatch at all.
        return UiValue.isPending(available)
                || UiValue.dispatch(arrayOf<Any>(available), 324526967, -324526966,
            System.identityHashCode(available)) as Boolean
    }
}
