package shared

/** The params of the request that the view models send with [PensionStringsParams]. */
data class PensionStringsParams(val value: Any?)
