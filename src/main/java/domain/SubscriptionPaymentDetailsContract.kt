package domain

/** What the screen asks of the subscription payment details view model. */
interface SubscriptionPaymentDetailsContract {
    fun deleteSubscription(walletId: String)
    fun getCardDetails(walletId: String)
}
