package o

/** What the foreign address screen sends to its handler. */
object ForeignAddressContract {
    sealed class Event {
        /** The text of the address input changed to [text]. */
        data class Input(val text: String) : Event()
    }
}
