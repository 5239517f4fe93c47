package app

/** A message answer of the server: its text and the items that come with it. */
data class MessageResponse(
    val message: String?,
    val data: List<MessageItemResponse>?
)
