package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the pension email validation screen. */
interface PensionEmailValidationContract {
    sealed interface Action {
        sealed interface Navigation : Action {
            object Dismiss : Navigation
            object OpenExternalPage : Navigation
        }
    }
    sealed interface Effect : ViewSideEffect
    sealed interface Event : ViewEvent {
        /** Load the email address to confirm. */
        object LoadEmail : Event

        data class EmailChanged(val email: String) : Event

        data class ConsentChanged(val consent: Boolean) : Event

        /** Send the transfer request. */
        object Submit : Event
    }
}
