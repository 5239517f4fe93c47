package domain

/** Deletes the alias payment [transactionId]. */
data class DeleteAliasPaymentParams(val transactionId: String)
