package common

/** The parameters of a request, as the screens build them: documentId. */
data class FetchOcrResultParams(
    val documentId: String?,
)
