package app

import shared.ViewEvent

/** The events that the search header sends to its screen. */
object SearchContract {

    sealed class Event : ViewEvent {
        /** The text in the search field changed to [query]. */
        data class QueryChanged(val query: String) : Event()
    }
}
