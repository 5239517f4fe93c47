package domain

/** Deletes the subscription payment of [walletId]. */
data class DeleteSubscriptionTransactionRequest(val walletId: String)
