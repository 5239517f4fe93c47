package o

import domain.SubscriptionType
import java.math.BigDecimal

/** The parameters of an enrollment, as the subscriptions screen builds them. */
data class EnrollSubscriptionParams(
    val subscriptionId: String,
    val subscriptionType: SubscriptionType,
    val nextSubscriptionType: SubscriptionType,
    val amount: BigDecimal,
    val autoRenew: Boolean,
)
