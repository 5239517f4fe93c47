package shared

/** The params of the request that the view models send with [InvestmentInfoParams]. */
data class InvestmentInfoParams(val fundCode: String)
