package domain

/** What the user does on the beneficiary form: turns the alias switch, types a text, or opens the form read-only. */
sealed class ViewEvent {
    data class Toggle(val value: Boolean) : ViewEvent()

    data class Text(val text: String) : ViewEvent()

    data class Read(val value: Boolean) : ViewEvent()

    /** The events of the forms whose switches are check boxes. */
    sealed class Event : ViewEvent() {
        data class Toggle(val isChecked: Boolean) : Event()
    }
}
