package shared

/** Events and effects of the garnishments list. */
class GarnishmentsListContract {
    sealed class Event : ViewEvent {
        object LoadGarnishments : Event()
    }

    sealed class Effect : ViewSideEffect
}
