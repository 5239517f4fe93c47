/*
 * When invoked, sends ScreenEvents.Added with this item's id to the controller's handler.
 */
package o

internal class RetainCustomInner(
    private val controller: ScreenController,
    private val item: Item
) : () -> Unit {
    operator override fun invoke() {
        send()
    }

    fun send() {
        controller.handler(ScreenEvents.Added(item.id))
    }
}
