package shared

/** The page of the chatbot that the web view shows. */
data class ChatbotWebviewHtml(val html: String?)
