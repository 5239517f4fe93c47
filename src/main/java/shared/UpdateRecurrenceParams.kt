package shared

/** The params of the request that the view models send with [UpdateRecurrenceParams]. */
data class UpdateRecurrenceParams(val paymentReference: String, val recurrenceId: String)
