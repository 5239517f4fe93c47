package domain

/** The provider icon params that the view models hand to the use case. */
data class ProviderIconParams(
    val providerName: String,
    val iconId: String,
)
