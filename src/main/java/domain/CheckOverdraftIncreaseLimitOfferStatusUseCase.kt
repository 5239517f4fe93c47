package domain

/** The CheckOverdraftIncreaseLimitOfferStatusUseCase of package common under the name that these callers import. */
typealias CheckOverdraftIncreaseLimitOfferStatusUseCase = common.CheckOverdraftIncreaseLimitOfferStatusUseCase
