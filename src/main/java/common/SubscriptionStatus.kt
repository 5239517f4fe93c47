package common

/** The payment status of a subscription, under the name that the subscription details parcel imports. */
typealias SubscriptionStatus = shared.PaymentStatus
