package common

/** The provider login status that the code builds. */
data class ProviderLoginStatus(
    val loginUuid: String,
    val providerState: Any?,
)
