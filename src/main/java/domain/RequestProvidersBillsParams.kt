package domain

/** The request providers bills params that the view models hand to the use case. */
data class RequestProvidersBillsParams(
    val s: String,
)
