package domain

/** Deletes the transaction with [id]. */
data class DeleteTransactionParams(val id: String)
