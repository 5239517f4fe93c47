package common

/** The message model that the code builds. */
data class MessageModel(
    val text: String,
    val specificError: Boolean,
)
