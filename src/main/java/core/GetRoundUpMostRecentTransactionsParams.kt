package core

/** The params of the request of the latest round-up transactions: the account that the round-ups go to. */
data class GetRoundUpMostRecentTransactionsParams(val accountId: String)
