/*
 * When invoked, sends ScreenEvents.ItemSelected with this item's id to the controller's handler.
 */
package o

internal class PictureInPictureInner(
    private val controller: ScreenController,
    private val item: Item
) : () -> Unit {
    operator override fun invoke() {
        send()
    }

    fun send() {
        controller.handler(ScreenEvents.ItemSelected(item.id))
    }
}
