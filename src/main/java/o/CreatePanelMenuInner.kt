/*
 * When invoked, applies ScreenState.INCREASE_OVD to the controller for this item's id.
 */
package o

internal class CreatePanelMenuInner(
    private val controller: ScreenController,
    private val item: Item
) : () -> Unit {
    operator override fun invoke() {
        update()
    }

    fun update() {
        controller.applyState(ScreenState.INCREASE_OVD, item.id)
    }
}
