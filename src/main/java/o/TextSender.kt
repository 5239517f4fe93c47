/*
 * Forwards submitted text to the screen's event handler as a text-submitted action.
 */
package o

internal class TextSender(
    private val activity: MainScreen
) : (String) -> Unit {

    override fun invoke(text: String) {
        sendText(text)
    }

    fun sendText(str: String) {
        activity.eventHandler().invoke(ScreenEvent.Action.TextSubmitted(str))
    }
}
