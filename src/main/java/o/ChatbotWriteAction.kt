package o

import chatbot.ChatbotScreen

/** Resolves the screen's event callback through [EventDispatch] and sends it a navigation event. */
 class ChatbotWriteAction(
    private val word: ChatbotScreen
) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        (EventDispatch.dispatch(arrayOf<Any?>(word), 1598841046, -1598841035, System.identityHashCode(word)) as Function1<Any?, Unit>)
            .invoke(ChatbotEvent.Navigation.Chat.Open.INSTANCE)
    }
}
