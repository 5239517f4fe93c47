package domain

/** The SendOverdraftIncreaseLimitOfferUseCase of package common under the name that these callers import. */
typealias SendOverdraftIncreaseLimitOfferUseCase = common.SendOverdraftIncreaseLimitOfferUseCase
