package domain

/** The GetCardDeliveryCountiesUseCase of package o under the name that these callers import. */
typealias GetCardDeliveryCounties = o.GetCardDeliveryCountiesUseCase
