package o

/** The parameters of refreshing the bills of a Pago provider: the id of the provider. */
data class RefreshProvidersParams(
    val providerId: String,
)
