package common

import shared.ViewEvent

/** Events and effects of the rca payment summary screen. */
interface RcaPaymentSummaryContract {
    interface Action
    sealed interface Event : ViewEvent {
        data class CheckNetwork(val value: String) : Event
        object HideNoNetworkError : Event
        object LoadPaymentModel : Event
        sealed interface Navigation : Event {
            object Back : Navigation
            object Next : Navigation
        }
        object ShowNoNetworkError : Event
    }
}
