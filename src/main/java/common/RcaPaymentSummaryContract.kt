/*
 * Declares the RCA payment summary screen's events for network checks, the no-network error,
 * loading the payment model and navigation.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the rca payment summary screen. */
interface RcaPaymentSummaryContract {
    interface Action
    sealed interface Event : ViewEvent {
        object CheckNetwork : Event
        object HideNoNetworkError : Event
        object LoadPaymentModel : Event
        /**
         * Navigation does not extend Event, so Back and Next are not ViewEvents.
         */
        sealed interface Navigation {
            object Back : Navigation
            object Next : Navigation
        }
        object ShowNoNetworkError : Event
    }
    sealed interface Effect : ViewSideEffect
}
