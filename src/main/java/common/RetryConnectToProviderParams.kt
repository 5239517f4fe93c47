package common

/** The parameters of retry connect to provider. */
data class RetryConnectToProviderParams(
    val loginUuid: String?,
)
