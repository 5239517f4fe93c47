package ro.fenbeto.p2p.viewmodel

import common.P2pError
import common.UiValue

/**
 * Predicate on a [UiValue] holding a [P2pError], resolved through [UiValue.dispatch].
 */
private object ConfirmP2pMoneyViewModelHandleEvent4 : (UiValue<P2pError>) -> Boolean {
    override fun invoke(available: UiValue<P2pError>): Boolean {
        // The dispatch result is cast to Boolean, so it must return a Boolean for this argument.
        return UiValue.dispatch(arrayOf<Any>(available), 324526967, -324526966,
            System.identityHashCode(available)) as Boolean
    }
}
