/*
 * When invoked, sends ScreenEvents.Invoked with this item's id to the controller's handler.
 */
package o

internal class TrimMemoryInner(
    private val controller: ScreenController,
    private val item: Item
) : () -> Unit {
    operator override fun invoke() {
        trim()
    }

    fun trim() {
        controller.handler(ScreenEvents.Invoked(item.id))
    }
}
