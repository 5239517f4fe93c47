package shared

/** Events and effects of the screen whose view model uses [ViewModelContract]. */
interface ViewModelContract {
    sealed class Effect : ViewSideEffect {
        object None : Effect()

        object Navigate : Effect()

        data class Loaded(val value: Any?) : Effect()
    }

    sealed class Event : ViewEvent {
        data class Cancellable(val step: Any?) : Event()

        data class DocumentScanned(val document: Any?) : Event()
    }
}
