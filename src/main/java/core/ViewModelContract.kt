package core

/** Events and effects of the recurring-payment set-up screen. */
interface ViewModelContract {
    sealed class Event {
        /** The user went back to the given set-up step. */
        data class Cancellable(val step: Int) : Event()

        /** A document was scanned. */
        data class DocumentScanned(val document: Any) : Event()
    }

    sealed class Effect {
        object None : Effect()

        object Navigate : Effect()

        /** The loaded items, for the screen to show. */
        data class Loaded(val items: List<Any>) : Effect()
    }
}
