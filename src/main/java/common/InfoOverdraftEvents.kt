package common

import shared.ViewEvent

/** The info overdraft events types that the code names. */
interface InfoOverdraftEvents {
    sealed interface Event : ViewEvent {
        data class Message(val text: String) : Event {
            fun text(): String = text
        }
    }
    sealed interface Read {
        object Instance : Read
    }
}
