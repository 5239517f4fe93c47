package common

import shared.ViewEvent

/** Events of the exchange card selection screen. */
class CardSelectContract {

    sealed class Event : ViewEvent {
        /** The check for scheduled exchange operations finished: [read] tells whether there are any. */
        class ScheduledFxOperationsLoaded(private val hasScheduledOperations: Boolean) : Event() {
            fun read(): Boolean = hasScheduledOperations
        }
    }
}
