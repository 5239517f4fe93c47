package domain

/** What the screen asks of the round up transfer details view model. */
interface RoundUpTransferDetailsContract {
    fun deleteRoundUpTransaction(id: String)
    fun getTransactionDetails(id: String)
}
