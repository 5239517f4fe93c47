package shared

/** Params of the report of the chatbot authorization [status]. */
data class ChatbotAuthorizationStatusParams(val status: String)
