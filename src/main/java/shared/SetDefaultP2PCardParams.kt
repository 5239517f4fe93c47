package shared

/** The params of the request that the view models send with [SetDefaultP2PCardParams]. */
data class SetDefaultP2PCardParams(val id: String)
