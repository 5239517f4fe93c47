package domain

/** The SubscriptionsDefaultContentUseCase of package shared under the name that these callers import. */
typealias SubscriptionsDefaultContentUseCase = shared.SubscriptionsDefaultContentUseCase
