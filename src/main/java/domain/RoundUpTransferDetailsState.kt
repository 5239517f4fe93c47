package domain

import shared.TransactionItem

/** The data model of the round-up transfer details screen: the transaction shown and whether it was deleted. */
class RoundUpTransferDetailsState {
    private var transactionDetails: TransactionItem? = null
    private var deleted: Boolean? = null

    fun getTransactionDetails(): TransactionItem? = transactionDetails

    fun setTransactionDetails(transactionDetails: TransactionItem) {
        this.transactionDetails = transactionDetails
    }

    fun isDeleted(): Boolean? = deleted

    fun setDeleted(deleted: Boolean) {
        this.deleted = deleted
    }
}
