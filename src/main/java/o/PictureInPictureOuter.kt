/*
 * Invoking this posts a PictureInPictureInner for the same item through the controller instead of
 * sending the event directly.
 */
package o

internal class PictureInPictureOuter(
    private val controller: ScreenController,
    private val item: Item
) : () -> Unit {
    operator override fun invoke() {
        send()
    }

    fun send() {
        controller.post(PictureInPictureInner(controller, item))
    }
}
