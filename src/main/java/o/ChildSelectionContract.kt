package o

/** The events that the child selection screen sends to its view model. */
interface ChildSelectionContract {
    sealed class Event {
        /** The children list is to be loaded again. */
        object Refresh : Event()

        /** The selection is to be cleared. */
        object Reset : Event()
    }
}
