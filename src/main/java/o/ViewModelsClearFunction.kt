package o

/**
 * Sends the close event to the screen's event handler.
 */
internal class ViewModelsClearFunction(
    private val screen: BranchPickerScreen,
) : Function0<Unit> {

    override fun invoke() = write()

    fun write() {
        screen.eventHandler().invoke(BranchPickerContract.Event.CloseClicked)
    }
}
