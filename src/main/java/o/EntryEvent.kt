package o

/** The events of an entry editor ([EntryEditor]): what its field callbacks send to [EntryEditor.callback]. */
sealed class EntryEvent {

    /** A field's value or timeout changed. */
    sealed class Changed : EntryEvent() {
        /** The field [label] now holds [value], sent with the timeout [timeout]. */
        data class Entry(val label: String, val value: Double, val timeout: Long) : Changed()

        /** The alternate entry of the field [label] now holds [value], sent with the timeout [timeout]. */
        data class AlternateEntry(val label: String, val value: Double, val timeout: Long) : Changed()
    }
}
