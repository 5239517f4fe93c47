package o

import chatbot.ChatbotScreen

/**
 * Forwards each [StreamUpdate] to the screen together with the captured state, index and list.
 */
 class StateStreamCallback(
    private val screen: ChatbotScreen,
    private val viewState: WelcomePresenterViewState,
    private val index: Int,
    private val list: List<String>
) : kotlin.jvm.internal.Lambda<Unit>(1), (StreamUpdate) -> Unit {
    override operator fun invoke(streamInfo: StreamUpdate) {
        ChatbotScreen.onStreamUpdate(screen, viewState, index, list, streamInfo)
    }
}
