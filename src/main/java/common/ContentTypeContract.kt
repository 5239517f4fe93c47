package common

import shared.ViewEvent
import shared.ViewSideEffect

/** The events and effects of the salary porting information screen, as its view model takes them. */
interface ContentTypeContract {
    sealed interface Event : ViewEvent
    sealed interface Effect : ViewSideEffect
}
