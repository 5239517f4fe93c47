/*
 * When invoked, sends ScreenEvents.Input carrying this item's id to the controller's handler.
 */
package o

internal class RequestPermissionsResult(
    private val controller: ScreenController,
    private val item: Item
) : () -> Unit {
    operator override fun invoke() {
        send()
    }

    fun send() {
        controller.handler(ScreenEvents.Input(item.id))
    }
}
