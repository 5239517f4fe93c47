/*
 * Declares the payment confirmation screen's side effects, all of them navigation, and an event
 * type with no members.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the payment confirmation screen. */
interface PaymentConfirmationContract {
    sealed interface Effect : ViewSideEffect {
        sealed interface Navigation : Effect {
            object Close : Navigation
            object Success : Navigation
            /**
             * The only navigation effect that carries data: a value and a flag.
             */
            data class ToResult(val value0: Any?, val value1: Boolean) : Navigation
        }
    }
    sealed interface Event : ViewEvent
}
