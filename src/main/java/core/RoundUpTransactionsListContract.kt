package core

/** What the round-up transactions screen asks of its view model. */
interface RoundUpTransactionsListContract {
    fun getViewData(): RoundUpTransactionsListViewData

    fun getTransactionsList(transactionId: String)

    fun getMostRecentTransactions(accountId: String)
}
