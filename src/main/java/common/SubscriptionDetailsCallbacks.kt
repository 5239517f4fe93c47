package common

/** What the subscription details screen asks of its view model. */
interface SubscriptionDetailsCallbacks {
    fun retrieveSubscriptionPaymentCard(identifier: String)

    fun unsubscribeFromSubscription()

    fun getActiveSubscription()

    fun checkForSubscriptionCards(subscriptionId: String)
}
