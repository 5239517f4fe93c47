package o

/**
 * Passes each received text to the screen's event handler.
 */
internal class ViewModelsWriteFunction(
    private val screen: BranchPickerScreen,
) : Function1<String, Unit> {

    override fun invoke(text: String) = write(text)

    /**
     * Sends [text] to the screen's event handler.
     *
     * @param text The text to send.
     */

    fun write(text: String) {
        screen.eventHandler().invoke(BranchPickerContract.Event.TextChanged(text))
    }
}
