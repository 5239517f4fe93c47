package app

/** One item of a MessageResponse, as the server sends it. */
data class MessageItemResponse(
    val title: String?,
    val type: String?,
    val trackingMsg: String?
)
