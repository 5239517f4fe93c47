package domain

/** Asks for the icon of a bill provider: the entity at [entityPath] and the provider at [paymentProviderPath]. */
data class GetProviderIconParams(val entityPath: String, val paymentProviderPath: String)
