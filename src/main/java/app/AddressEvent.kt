package app

/** What the address screen sends to its handler. */
sealed class AddressEvent {
    sealed class Input : AddressEvent() {
        data class Changed(val text: String) : Input()

        object Cleared : Input()
    }
}
