package shared

/** Params of the load of the statements of an account. */
data class AccountStatementsParams(val request: AccountStatementsRequest)
