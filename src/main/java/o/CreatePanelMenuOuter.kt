/*
 * Invoking this hands a CreatePanelMenuInner for the same controller and item to controller.post
 * instead of changing state directly.
 */
package o

internal class CreatePanelMenuOuter(
    private val controller: ScreenController,
    private val item: Item
) : () -> Unit {
    operator override fun invoke() {
        update()
    }

    fun update() {
        controller.post(CreatePanelMenuInner(controller, item))
    }
}
