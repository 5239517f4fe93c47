package o

/** The key events of an entry editor ([EntryEditor]); they go to the same handler as the other [EntryEvent]s. */
sealed class EntryEvents : EntryEvent() {

    /** A field's key or its time changed. */
    sealed class Update : EntryEvents() {
        /** The field [name] now holds the key [key], with the time [time]. */
        data class KeyEvent(val name: String, val key: String, val time: Long) : Update()
    }
}
