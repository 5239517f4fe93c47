package shared

/** The params of the request that the view models send with [UpdateRecurrenceRequest]. */
data class UpdateRecurrenceRequest(val toIban: String, val recurrenceId: String)
