package o

import domain.SubscriptionType

/** The subscription types that an enrollment changed. */
data class SubscriptionChange(
    val subscriptionType: SubscriptionType,
    val nextSubscriptionType: SubscriptionType,
)
