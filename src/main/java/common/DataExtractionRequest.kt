package common

/** The parameters of a request, as the screens build them: code, side. */
data class DataExtractionRequest(
    val code: String?,
    val side: String?,
)
