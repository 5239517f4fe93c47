package domain

/** The address (URI) of a Pago bill provider, as the provider connect screen asks for it. */
data class ProviderUri(val uri: String)
