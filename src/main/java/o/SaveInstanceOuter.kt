/*
 * Invoking this posts a SaveInstanceInner for the same item through the controller.
 */
package o

internal class SaveInstanceOuter(
    private val controller: ScreenController,
    private val item: Item
) : () -> Unit {
    operator override fun invoke() {
        save()
    }

    fun save() {
        controller.post(SaveInstanceInner(controller, item))
    }
}
