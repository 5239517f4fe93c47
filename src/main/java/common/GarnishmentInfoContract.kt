package common

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the garnishment information screen. */
class GarnishmentInfoContract {
    sealed class Event : ViewEvent {
        object LoadInfo : Event()
    }

    sealed class Effect : ViewSideEffect
}
