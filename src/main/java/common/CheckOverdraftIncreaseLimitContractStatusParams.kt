package common

/** The parameters of a request, as the screens build them: userName. */
data class CheckOverdraftIncreaseLimitContractStatusParams(
    val userName: String?,
)
