package common

/** The subscription type, under the name that the subscription details parcel imports. */
typealias SubscriptionType = domain.SubscriptionType
