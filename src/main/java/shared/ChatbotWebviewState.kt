package shared

/** State of the chatbot web view screen: the page loaded and whether the web view is still loading it. */
data class ChatbotWebviewState(
    val chatbotWebviewHtml: AsyncResult<String> = AsyncResult(""),
    val isLoading: Boolean = true,
) : ViewState
