/*
 * Callback that sends checkCounter.Chatbot.read to the stream's event handler when invoked.
 */
package o

internal class StreamAccessorLambda(private val stream: initKeyStream) : () -> Unit {
    override fun invoke() {
        sendChatbotAction()
    }

    fun sendChatbotAction(
    ) {
        stream.eventHandler().invoke(checkCounter.Chatbot.read)
    }
}
