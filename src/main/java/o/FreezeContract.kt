package o

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the freeze screen. */
interface FreezeContract {
    sealed interface FreezeEvent : ViewEvent {
        object Load : FreezeEvent
    }

    sealed interface FreezeEffect : ViewSideEffect
}
