package shared

/** A section of the all-transactions list: the pending transactions, or the transactions of one month. */
sealed class AllTransactionsSection {

    /** The [count] pending transactions of the account. */
    data class Pending(val count: Int, val transactions: List<PendingTransactionModel>) : AllTransactionsSection()

    /** The transactions of the month titled [date]. */
    data class Month(val date: String, val transactions: List<TransactionItem>) : AllTransactionsSection()
}
