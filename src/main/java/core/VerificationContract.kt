package core

import ro.fenbeto.commons.model.InfoScreenWithActionsConfiguration

/** Events and effects of the identity verification screen. */
interface VerificationContract {
    sealed class Event {
        /** The verification returned [value]. */
        class ValueReceived(private val value: String) : Event() {
            fun value(): String = value
        }
    }

    sealed class Effect {
        data class ShowValue(val value: String) : Effect()

        data class ShowInfoScreen(val configuration: InfoScreenWithActionsConfiguration) : Effect()
    }
}
