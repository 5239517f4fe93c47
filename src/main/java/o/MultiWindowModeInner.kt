/*
 * When invoked, sets the controller's state to ScreenState.SIM; it carries no item data.
 */
package o

internal class MultiWindowModeInner(private val controller: ScreenController) : () -> Unit {
    operator override fun invoke() {
        update()
    }

    fun update() {
        controller.setState(ScreenState.SIM)
    }
}
