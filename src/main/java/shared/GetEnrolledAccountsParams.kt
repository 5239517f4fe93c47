package shared

/** Params of the load of the enrolled accounts. */
data class GetEnrolledAccountsParams(val showNotEnrolledAccounts: Boolean, val removeProhibitedAccounts: Boolean)
