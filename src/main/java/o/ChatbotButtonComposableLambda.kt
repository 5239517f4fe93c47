/*
 * Sends the open-chatbot action to the consent screen's event handler when invoked.
 */
package o

import domain.ConsentContract

import app.ConsentScreen

internal class ChatbotButtonComposableLambda(private val
        block: ConsentScreen) :
    () -> Unit {
    override fun invoke() {
        block.eventHandler()(ConsentContract.Action.OpenChatbot)
    }
}
