package shared

/** The params of the request that the view models send with [UpdateDirectInvestParams]. */
data class UpdateDirectInvestParams(val directInvestId: String, val fundId: String, val recurrenceDay: Any?, val amount: Any?)
