/*
 * When invoked, sends the ScreenEvents.Closed event to the controller's handler; it carries no
 * item data.
 */
package o

internal class PanelClosed(private val controller: ScreenController) : () -> Unit {
    operator override fun invoke() {
        close()
    }

    fun close() {
        controller.handler(ScreenEvents.Closed)
    }
}
