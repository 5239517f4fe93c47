package shared

/** The params of the request that the view models send with [MireLixRequest]. */
data class MireLixRequest(val limitsToUpdate: Any?)
