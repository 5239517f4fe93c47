package o

import chatbot.ChatbotScreen

/**
 * Reports a click on the chatbot button to the screen's event callback.
 */
 class ChatbotInvokeAction(
    private val viewModels: ChatbotScreen
) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        viewModels.getOnEvent().invoke(ChatbotEvent.Button.Clicked.INSTANCE)
    }
}
