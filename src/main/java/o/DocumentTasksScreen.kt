package o

/** The document tasks screen as its callbacks see it: where their events go. */
interface DocumentTasksScreen {
    /** Takes the events of the screen. */
    fun eventHandler(): (DocumentTasksContract.Event) -> Unit
}
