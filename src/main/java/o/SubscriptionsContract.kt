package o

import domain.SubscriptionType
import java.math.BigDecimal

/** What the subscriptions screen asks of its view model. */
interface SubscriptionsContract {
    fun requestSubscriptions()

    fun unsubscribeFromSubscription()

    fun enrollSubscription(
        subscriptionId: String,
        subscriptionType: SubscriptionType,
        nextSubscriptionType: SubscriptionType,
        amount: BigDecimal,
        autoRenew: Boolean,
    )
}
