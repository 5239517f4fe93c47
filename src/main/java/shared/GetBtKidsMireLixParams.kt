package shared

/** Params of the load of the limits of a kid's card of [productType]. */
data class GetBtKidsMireLixParams(val productType: String)
