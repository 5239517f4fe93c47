package o

import shared.ViewEvent
import shared.ViewSideEffect

/**
 * Events and effects of the dashboard screen whose state is [DashboardState]. The dialog events carry
 * the message and the action that the handlers put into a [Timer] of a dialog slot; [Event.Access] and
 * [Event.BackCancelled] carry only the action that is paired with the shown flag.
 */
interface DashboardEvents {

    sealed class Event : ViewEvent {
        /** Sets the enabled flag to [value]. */
        class Enabled(private val value: Boolean) : Event() {
            fun getValue(): Boolean = value
        }

        class Access(private val action: Function0<Unit>) : Event() {
            fun getAction(): Function0<Unit> = action
        }

        class BackCancelled(private val action: Function0<Unit>) : Event() {
            fun getAction(): Function0<Unit> = action
        }

        /** Shows the primary dialog with [message] and [action]. */
        class BackStarted(private val message: String, private val action: Function0<Unit>) : Event() {
            fun getMessage(): String = message

            fun getAction(): Function0<Unit> = action
        }

        /** Shows the secondary dialog with [message] and [action]. */
        class ActivityResult(private val message: String, private val action: Function0<Unit>) : Event() {
            fun getMessage(): String = message

            fun getAction(): Function0<Unit> = action
        }

        /** Shows the tertiary dialog with [message] and [action]. */
        class Context(private val message: String, private val action: Function0<Unit>) : Event() {
            fun getMessage(): String = message

            fun getAction(): Function0<Unit> = action
        }
    }

    sealed class Effect : ViewSideEffect {
        /** Tells the screen the enabled flag, [value]. */
        data class SetEnabled(val value: Boolean) : Effect()
    }
}
