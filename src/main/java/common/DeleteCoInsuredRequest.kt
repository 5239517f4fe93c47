package common

/** The parameters of a request, as the screens build them: id. */
data class DeleteCoInsuredRequest(
    val id: String?,
)
