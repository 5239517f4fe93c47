/*
 * Invoking this posts a MultiWindowModeInner through the controller rather than changing state
 * itself.
 */
package o

internal class MultiWindowModeOuter(private val controller: ScreenController) : () -> Unit {
    operator override fun invoke() {
        update()
    }

    fun update() {
        controller.post(MultiWindowModeInner(controller))
    }
}
