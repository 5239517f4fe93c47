package o

/** Contract of the task screen: the events its host sends to the view model. */
interface TaskContract {

    sealed class Event {
        /** A text the task received, and whether it came back as a result. */
        data class Text(val field0: String, val field1: Boolean) : Event()
    }
}
