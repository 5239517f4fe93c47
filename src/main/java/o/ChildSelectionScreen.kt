package o

/** The child selection screen as its callbacks see it: where their events go. */
interface ChildSelectionScreen {
    /** Takes the events of the screen. */
    fun eventHandler(): (ChildSelectionContract.Event) -> Unit
}
