package shared

/** The params of the request that the view models send with [TargetMarketParams]. */
data class TargetMarketParams(val fundId: String)
