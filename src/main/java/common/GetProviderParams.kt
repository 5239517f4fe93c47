package common

/** The Pago provider that is loaded. */
data class GetProviderParams(val providerId: String)
