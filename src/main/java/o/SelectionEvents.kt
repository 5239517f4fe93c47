package o

/** What the item selection screen sends to its handler. */
object SelectionEvents {
    sealed class Event {
        class SelectAll private constructor() : Event() {
            companion object {
                @JvmField
                val VALUE = SelectAll()
            }
        }

        data class ItemSelected(val id: String) : Event()
    }
}
