/*
 * A string callback that tells the screen's event handler to make the dialog visible.
 */
package o

internal class DialogEventAction(private val buffer: WebModuleScreen) : (String) -> Unit {

    override fun invoke(str: String) {
        showDialog(buffer, str)
    }

    fun showDialog(buffer: WebModuleScreen, str: String) {
        buffer.eventHandler().invoke(ScreenEvent.Dialog.Visibility(true))
    }
}
