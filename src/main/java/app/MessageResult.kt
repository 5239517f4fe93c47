package app

/** A MessageResponse mapped for the app: the message and its mapped items. */
data class MessageResult(
    val message: String?,
    val data: List<MessageItem>?
)
