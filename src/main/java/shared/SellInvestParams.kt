package shared

/** The params of the request that the view models send with [SellInvestParams]. */
data class SellInvestParams(val fundId: String, val amount: Any?, val fundName: String, val currency: String)
