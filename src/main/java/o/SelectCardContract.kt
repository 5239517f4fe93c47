package o

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the screen where a parent picks the card for a transfer with a child under 14. */
interface SelectCardContract {
    sealed interface Event : ViewEvent {
        object LoadCards : Event

        object CheckNetwork : Event
    }

    sealed interface Effect : ViewSideEffect
}
