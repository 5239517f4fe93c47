package shared

/** The params of the request that the view models send with [RequestMoneyParams]. */
data class RequestMoneyParams(val value: Any?)
