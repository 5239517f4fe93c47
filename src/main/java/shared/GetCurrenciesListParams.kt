package shared

/** Params of the load of the currencies that can be exchanged for [currency]. */
data class GetCurrenciesListParams(val currency: String)
