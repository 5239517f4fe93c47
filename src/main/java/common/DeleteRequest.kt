package common

/** The parameters of a request, as the screens build them: displayText. */
data class DeleteRequest(
    val displayText: String?,
)
