package shared

/** The params of the request that the view models send with [SendAdditionalDataParams]. */
data class SendAdditionalDataParams(val additionalData: Any?)
