/*
 * Invoking this posts a RetainCustomInner for the same item through the controller.
 */
package o

internal class RetainCustom(
    private val controller: ScreenController,
    private val item: Item
) : () -> Unit {
    operator override fun invoke() {
        send()
    }

    fun send() {
        controller.post(RetainCustomInner(controller, item))
    }
}
