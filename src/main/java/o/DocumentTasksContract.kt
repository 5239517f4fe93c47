package o

/** The events that the document tasks screen sends to its view model. */
interface DocumentTasksContract {
    sealed class Event {
        /** The text input changed. */
        data class TextChanged(val field0: String) : Event()
    }
}
