package shared

/** The params of the request that the view models send with [SaveStepParams]. */
data class SaveStepParams(val value: Any?)
