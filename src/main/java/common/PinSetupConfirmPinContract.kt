/*
 * Declares the PIN confirmation screen's effects (an error with a value, or a bare failure) and
 * its events for checking, confirming and saving the PIN and for showing or hiding errors.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the pin setup confirm pin screen. */
interface PinSetupConfirmPinContract {
    sealed interface Effect : ViewSideEffect {
        data class Error(val value: Any?) : Effect
        object Failure : Effect
    }
    sealed interface Event : ViewEvent {
        object CheckPinSet : Event
        data class ConfirmPin(val pin: String) : Event
        object HideError : Event
        object PinSaved : Event
        data class ShowError(val message: String) : Event
    }
}
