/*
 * Passes the remark to the controller's forwarder as FirstTextEntered, but only when
 * InputFieldController.shouldForward returns true for it.
 */
package app

internal class FirstTextHandler(
    private val companion: InputFieldController
) : (String) -> Unit {

    override fun invoke(remark: String) {
        if (InputFieldController.shouldForward(arrayOf(companion, remark), -796945139, 796945139, System.currentTimeMillis().toInt()) as Boolean) {
            companion.forwarder().invoke(InputContract.Event.FirstTextEntered(remark))
        }
    }
}
