package domain

/** Asks for the bill provider at [providerUri]. */
data class GetProviderByUriParams(val providerUri: String)
