package shared

/** The params of the request that the view models send with [SendTaxResidencyRequest]. */
data class SendTaxResidencyRequest(val value: Any?)
