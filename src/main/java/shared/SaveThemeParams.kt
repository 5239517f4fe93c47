package shared

/** The params of the request that the view models send with [SaveThemeParams]. */
data class SaveThemeParams(val theme: Any?, val card: Any?)
