package shared

/** Params of the check whether the transaction limits of the product [productId] show. */
data class CheckShouldShowTrxLimitsParams(val productId: String)
