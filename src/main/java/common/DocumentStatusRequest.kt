package common

/** The parameters of a request, as the screens build them: uri. */
data class DocumentStatusRequest(
    val uri: Any?,
)
