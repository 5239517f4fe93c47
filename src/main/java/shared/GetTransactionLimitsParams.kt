package shared

/** Params of the load of the transaction limits of the product [productId]. */
data class GetTransactionLimitsParams(val productId: String)
