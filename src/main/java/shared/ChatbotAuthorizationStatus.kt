package shared

/** The answer of the user to the chatbot's request to act on the account. */
enum class ChatbotAuthorizationStatus {
    SUCCESS,
    FAILED,
}
