package core

import shared.ViewEvent
import shared.ViewSideEffect

/** The events and effects of the security policy screen, as its view model takes and sends them. */
interface SecurityPolicyContract {
    sealed interface Event : ViewEvent {
        /** Checks whether the device has a secure lock screen; [proceed] lets the result go on to the screen. */
        data class CheckLockScreen(val proceed: Boolean) : Event
    }

    sealed interface Effect : ViewSideEffect {
        /** The check ended: [available] tells whether a secure lock screen is set. */
        data class LockScreenChecked(val available: Boolean) : Effect
    }
}
