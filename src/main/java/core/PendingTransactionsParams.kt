package core

/** The account whose pending transactions are asked for. */
data class PendingTransactionsParams(val accountUuid: String)
