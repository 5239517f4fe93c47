package shared

/** The params of the request that the view models send with [LimitsRequest]. */
data class LimitsRequest(val cardInstanceUuid: String)
