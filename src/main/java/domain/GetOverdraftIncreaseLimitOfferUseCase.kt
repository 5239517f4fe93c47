package domain

/** The GetOverdraftIncreaseLimitOfferUseCase of package common under the name that these callers import. */
typealias GetOverdraftIncreaseLimitOfferUseCase = common.GetOverdraftIncreaseLimitOfferUseCase
