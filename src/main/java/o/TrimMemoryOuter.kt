/*
 * Invoking this posts a TrimMemoryInner for the same item through the controller.
 */
package o

internal class TrimMemoryOuter(
    private val controller: ScreenController,
    private val item: Item
) : () -> Unit {
    operator override fun invoke() {
        trim()
    }

    fun trim() {
        controller.post(TrimMemoryInner(controller, item))
    }
}
