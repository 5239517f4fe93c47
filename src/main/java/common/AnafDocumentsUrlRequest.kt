package common

/** The parameters of a request, as the screens build them: url. */
data class AnafDocumentsUrlRequest(
    val url: Any?,
)
