package domain

/** The GetOverdraftIncreaseLimitNewOfferUseCase of package common under the name that these callers import. */
typealias GetOverdraftIncreaseLimitNewOfferUseCase = common.GetOverdraftIncreaseLimitNewOfferUseCase
