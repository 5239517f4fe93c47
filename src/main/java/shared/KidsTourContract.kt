package shared

/** Events and effects of the screen whose view model uses [KidsTourContract]. */
interface KidsTourContract {
    sealed class Event : ViewEvent {
        object Dismiss : Event()
    }

    sealed class Effect : ViewSideEffect
}
