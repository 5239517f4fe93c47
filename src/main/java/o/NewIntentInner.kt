/*
 * Delivers an id-to-index map to the controller's handler as a ScreenEvents.ItemsIndexed event
 * when invoked.
 */
package o

internal class NewIntentInner(
    private val controller: ScreenController,
    private val map: Map<String, Int>
) : () -> Unit {
    operator override fun invoke() {
        send()
    }

    fun send() {
        controller.handler(ScreenEvents.ItemsIndexed(map))
    }
}
