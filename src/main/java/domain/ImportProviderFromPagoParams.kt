package domain

/** The import provider from pago params that the view models hand to the use case. */
data class ImportProviderFromPagoParams(
    val username: String,
    val password: String,
)
