package o

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the screen that tells the kiddo access authorization was refused. */
interface AuthorizationRefusedContract {
    sealed class Event : ViewEvent

    sealed class Effect : ViewSideEffect
}
