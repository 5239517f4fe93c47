package core

/** The params of the round-up transactions request: the round-up transfer whose card transactions are listed. */
data class GetRoundUpTransactionsListParams(val transactionId: String)
