package shared

/** Events and effects of the screen whose view model uses [SubscriptionContract]. */
interface SubscriptionContract {
    sealed class Event : ViewEvent {
        object Load : Event()

        object Refresh : Event()

        data class Submit(val index: Int) : Event()

        object OpenChat : Event()
    }

    sealed class Effect : ViewSideEffect {
        object Finished : Effect()
    }
}
