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

        /** The navigation that the screen's content asks of the screen. */
        sealed interface Navigation : Effect {
            /** Leaves the flow: the lock screen is set. */
            data object Close : Navigation

            /** Goes back one screen. */
            data object Back : Navigation
        }
    }

    /** The navigation the screen asks of its host, through the host's navigator. */
    sealed interface NavigationEvent {
        /** Opens the settings of [setting]. */
        data class OpenSetting(val setting: Setting) : NavigationEvent

        /** Turns the security policy on ([enabled] true) or off. */
        data class SetEnabled(val enabled: Boolean) : NavigationEvent
    }

    /** A setting the screen can open. */
    sealed interface Setting {
        /** The options the user picks among. */
        sealed interface Option : Setting {
            /** The default option. */
            class Default private constructor() : Option {
                companion object {
                    @JvmField
                    val INSTANCE = Default()
                }
            }
        }
    }
}
