package o

/** The branch picker screen: its callbacks hand their events to its handler. */
interface BranchPickerScreen {

    /** Takes the screen's events. */
    fun eventHandler(): (BranchPickerContract.Event) -> Unit
}
