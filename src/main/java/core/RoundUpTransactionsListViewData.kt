package core

import o.Completable

/** The data of the round-up transactions screen: the transactions of one round-up and the latest ones. */
data class RoundUpTransactionsListViewData(
    var transactions: List<Completable> = emptyList(),
    var mostRecentTransactions: List<Completable> = emptyList(),
) : CopiedDataModel<RoundUpTransactionsListViewData> {

    /** The constructor that the compiled code calls when every argument keeps its default. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Byte) : this()

    override fun assign(from: RoundUpTransactionsListViewData) {
        transactions = from.transactions
        mostRecentTransactions = from.mostRecentTransactions
    }
}
