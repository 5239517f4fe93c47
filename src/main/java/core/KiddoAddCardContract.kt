package core

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the screen where a parent orders a card for a kid. */
interface KiddoAddCardContract {
    sealed interface Event : ViewEvent {
        object LoadAccounts : Event

        object LoadDeliveryAddress : Event

        object LoadDeliveryCost : Event

        object CheckNetwork : Event
    }

    sealed interface Effect : ViewSideEffect
}
