package domain

/** The details of the user's current bill-payment subscription. */
class SubscriptionDetail(private val subscription: SubscriptionType) {
    fun subscription(): SubscriptionType = subscription
}
