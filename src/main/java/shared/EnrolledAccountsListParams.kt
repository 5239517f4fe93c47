package shared

/** Params of the load of the enrolled accounts. */
data class EnrolledAccountsListParams(val showNotEnrolledAccounts: Boolean, val removeProhibitedAccounts: Boolean)
