package common

/** The parameters of a request, as the screens build them: loginProviderForm. */
data class ConnectToProviderParams(
    val loginProviderForm: Any?,
)
