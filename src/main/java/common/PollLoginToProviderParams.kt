package common

/** The parameters of poll login to provider. */
data class PollLoginToProviderParams(
    val loginUuid: String,
)
