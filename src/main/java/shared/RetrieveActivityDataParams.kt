package shared

/** The params of the request that the view models send with [RetrieveActivityDataParams]. */
data class RetrieveActivityDataParams(val refresh: Boolean)
