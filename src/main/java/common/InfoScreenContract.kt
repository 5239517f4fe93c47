/*
 * Sealed nesting keeps each group closed, so a when over Event or Effect needs no else branch;
 * State is an empty marker.
 */
package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the info screen screen. */
interface InfoScreenContract {
    sealed interface Action {
        object Effect : Action
    }
    /**
     * The only two effects, and neither carries any data.
     */
    sealed interface Effect : ViewSideEffect {
        object OpenChat : Effect
        object ShowChatUnavailable : Effect
    }
    sealed interface Event : ViewEvent {
        data class LoadErrorMessages(val hasError: Boolean) : Event
        data class ShowAction(val action: Any?) : Event
        object StartChat : Event
    }
    interface State
}
