package shared

/** Params of the load of the deposit products offered in [currency]. */
data class EligibleProductsParams(val currency: String)
