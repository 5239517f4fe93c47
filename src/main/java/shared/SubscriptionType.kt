package shared

/** The subscription type, under the name that the subscription details model imports. */
typealias SubscriptionType = domain.SubscriptionType
