package common

import shared.ViewEvent

/** The messages types that the code names. */
interface Messages {
    sealed interface Action {
        data class Cancellable(val value0: Any?, val value1: Any?) : Action
        data class Menu(val value: Any?) : Action
        data class Plain(val value: Any?) : Action
    }
    sealed interface Event : ViewEvent {
        data class ShowCancellable(val message: String) : Event {
            fun message(): String = message
        }
        data class ShowMenu(val items: Any?) : Event {
            fun items(): Any? = items
        }
        data class ShowTimer(val title: String) : Event {
            fun title(): String = title
        }
        /** A banner was switched on or off. */
        data class Toggle(val id: String) : Event
        /** An item of a banner list was picked. */
        data class Select(val key: String, val label: String, val index: Int) : Event
    }
    interface Ids
    /** What the banners' handlers report back to their view model. */
    interface Message {
        /** Nothing to report. */
        object Idle : Message
        /** The banners go back to their first state. */
        object Reset : Message
        /** Whether the list that was read is empty. */
        data class Empty(val isEmpty: Boolean) : Message
        /** Go to the given step of the flow. */
        data class Navigate(val step: Step) : Message
        /** The picked item of a banner list. */
        data class Selected(val key: String, val label: String, val index: Int) : Message
        sealed interface Action : Message {
            /** The banner with this id was switched. */
            data class Toggled(val id: String) : Action
        }
    }
    interface Payload
    interface Wrapper
}
