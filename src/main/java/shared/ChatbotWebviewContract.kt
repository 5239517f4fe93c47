package shared

/** Events and effects of the chatbot web view screen. */
class ChatbotWebviewContract {
    sealed class Event : ViewEvent {
        object LoadChatbotHtml : Event()

        object CheckAuthorization : Event()

        object RequestAgentAuthorization : Event()

        /** Report the user's answer [status] to the chatbot's authorization request. */
        data class SendAuthorizationStatus(val status: ChatbotAuthorizationStatus) : Event()

        /** A [message] that the chatbot page posted to the app. */
        data class WebMessage(val message: String) : Event()

        object LoadingFinished : Event()
    }

    sealed class Effect : ViewSideEffect {
        object RequestAuthorization : Effect()

        object ShowAuthorizationResult : Effect()

        object ShowAuthorizationFailed : Effect()

        object CloseChatbot : Effect()

        object OpenLink : Effect()

        object StartCall : Effect()

        object NavigateBack : Effect()
    }
}
