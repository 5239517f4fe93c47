package o

/** The parameters of a request for one Pago provider: the id of the provider. */
data class ProviderIdParams(
    val providerId: String,
)
