package shared

/** Receives the transactions of the round-up savings screen as they load. */
interface RoundUpTransactionsState {
    fun updateTransactions(items: List<TransactionItem>)

    fun updateRecentTransactions(items: List<TransactionItem>)
}
