package common

/** The parameters of a request, as the screens build them: loginUuid. */
data class DeleteProviderParams(
    val loginUuid: String?,
)
