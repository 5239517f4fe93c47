package domain

/** Asks for the user's accounts; [requestId] names the list asked for, empty for all. */
data class GetAccountsParams(val requestId: String = "")
