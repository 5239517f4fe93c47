package o

import domain.SubscriptionType

/** A subscription offer as the payment mapper reads it: whether it is the recommended one and its features. */
interface SubscriptionOffer {
    fun isRecommended(): Boolean

    fun getFeatures(): SubscriptionType
}
