/*
 * When invoked, sends the chatbot click event to the screen's event handler.
 */
package o

internal class ChatbotClickLambda(private val pad: ScreenContent) : Function0<Unit> {
    override fun invoke() = sendClick()
    fun sendClick() {
        pad.onEvent().invoke(ScreenEvent.Click.Chatbot.instance)
    }
}
