package shared

/** The params of the request that the view models send with [ScreenDataParams]. */
data class ScreenDataParams(val value: String)
