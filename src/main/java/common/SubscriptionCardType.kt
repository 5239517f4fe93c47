package common

/** The subscription card type that its callers hand on; they read none of its members. */
class SubscriptionCardType
