package common

/** Where the chat-bot info screen is opened from. */
enum class ChatbotScope {
    EMPTY_SCREEN,
}
