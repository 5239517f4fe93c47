package shared

/** The params of the request that the view models send with [StatementsParams]. */
data class StatementsParams(val value: Any?)
