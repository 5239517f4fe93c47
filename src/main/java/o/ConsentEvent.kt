package o

import common.ConsentItem

/** What the user-data consent dialog sends to its handler. */
sealed class ConsentEvent {
    sealed class Action : ConsentEvent() {
        object Dismiss : Action()

        data class Confirm(val items: List<ConsentItem>, val selected: ConsentItem) : Action()
    }
}
