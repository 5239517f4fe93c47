package o

/** What the search details screen sends to its handler. */
object match {
    sealed class DetailsEvent {
        /** The search input holds [text]; [active] tells whether the field is open for typing. */
        data class InputUpdated(val text: String, val active: Boolean) : DetailsEvent()

        /** The user typed [text] into the search field. */
        data class TextChanged(val text: String) : DetailsEvent()

        /** The user clicked the action of the search field. */
        object ActionClicked : DetailsEvent()
    }
}
