package shared

/** Params of the load of a statement PDF. */
data class AccountStatementsPdfParams(val request: AccountStatementsPdfRequest)
