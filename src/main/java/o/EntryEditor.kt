package o

/** An entry editor screen: its field callbacks hand their events to [callback] and open its pickers. */
interface EntryEditor {

    /** Takes the editor's events. */
    val callback: (EntryEvent) -> Unit

    /** The handler the key callbacks send their [EntryEvents] to: the editor's [callback]. */
    fun access001(): (EntryEvents) -> Unit = callback

    /** Opens the timeout picker at [current]; [onPicked] gets the chosen timeout. */
    fun showTimeoutPicker(current: Long, onPicked: (Long) -> Unit)

    /** Opens the key time picker at [current]; [onPicked] gets the chosen time. */
    fun showKeyTimePicker(current: Long, onPicked: (Number) -> Unit)

    /** The timeout that value events carry for the chosen [timeout]; by default the chosen one itself. */
    fun eventTimeout(timeout: Long): Long = timeout

    companion object {
        /** Asks [editor] for a new timeout, starting from [current]. */
        @JvmStatic
        fun requestTimeout(editor: EntryEditor, current: Long, onPicked: (Long) -> Unit) {
            editor.showTimeoutPicker(current, onPicked)
        }

        /** Asks [editor] for a new key time, starting from [current]. */
        @JvmStatic
        fun write(editor: EntryEditor, current: Long, onPicked: (Number) -> Unit) {
            editor.showKeyTimePicker(current, onPicked)
        }

        /** The timeout [editor] sends with a value event when [timeout] is chosen. */
        @JvmStatic
        fun computeTimeout(editor: EntryEditor, timeout: Long): Long = editor.eventTimeout(timeout)
    }
}
