package app

/** One item of a MessageResult. */
data class MessageItem(
    val title: String?,
    val type: String?,
    val trackingMsg: String?
)
