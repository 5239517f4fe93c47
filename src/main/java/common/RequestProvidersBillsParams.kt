package common

/** The parameters of request providers bills. */
data class RequestProvidersBillsParams(
    val providers: List<Any?>,
)
