package common

/** The parameters of a request, as the screens build them: key. */
data class ErrorMessagesParams(
    val key: Any?,
)
