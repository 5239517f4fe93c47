package o

/** The branch selection screen: its callbacks hand their events to its handler. */
interface BranchSelectionScreen {

    /** Takes the screen's events. */
    fun eventHandler(): (BranchSelectionEvent) -> Unit
}
