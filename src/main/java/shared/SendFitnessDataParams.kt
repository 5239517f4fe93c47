package shared

/** The params of the request that the view models send with [SendFitnessDataParams]. */
data class SendFitnessDataParams(val value: Any?)
