package common

/** The chat-bot session of the user: its [status], which tells whether the chat can be opened. */
class ChatbotSession(val status: String) {
    /** The status of the session, in the form of a call. */
    fun read(): String = status
}
