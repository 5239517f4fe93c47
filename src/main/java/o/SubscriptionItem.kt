package o

import domain.SubscriptionType
import java.math.BigDecimal

/** One subscription of the client as the subscriptions screen lists it. */
data class SubscriptionItem(
    val subscriptionId: String,
    val subscriptionType: SubscriptionType,
    val nextSubscriptionType: SubscriptionType,
    val amount: BigDecimal,
)
