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
    }
    interface Ids
    interface Message
    interface Payload
    interface Wrapper
}
