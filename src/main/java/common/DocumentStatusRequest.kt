package common

/** The parameters of a request, as the screens build them: uri, and the hash of the page where the screen gives one. */
data class DocumentStatusRequest(
    val uri: Any?,
    val hash: String? = null,
)
