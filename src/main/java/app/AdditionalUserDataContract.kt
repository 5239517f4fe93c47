package app

/** The events that the additional user data dialog sends to its owner. */
interface AdditionalUserDataContract {
    sealed class Event {
        /** [text] was typed into the dialog's input. */
        data class TextEntered(val text: String) : Event()

        /** The item of the dialog with this [code] was checked. */
        data class ItemChecked(val code: String) : Event()
    }
}
