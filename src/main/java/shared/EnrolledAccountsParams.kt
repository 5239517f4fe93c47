package shared

/** Params of the load of the enrolled accounts of the accounts tab; [fxFlow] for the foreign exchange flow. */
data class EnrolledAccountsParams(val forceRefresh: Boolean, val fxFlow: Boolean)
