package o

import chatbot.ChatbotScreen

/** Runs [action], then sends a button event to the screen's event callback. */
 class WriteAndInvokeAction(
    private val action: () -> Unit,
    private val onClick: ChatbotScreen
) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        action()
        onClick.getOnEvent().invoke(ChatbotEvent.Button.Confirmed.INSTANCE)
    }
}
