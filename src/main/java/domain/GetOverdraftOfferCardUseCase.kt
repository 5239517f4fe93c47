package domain

/** The GetOverdraftOfferCardUseCase of package common under the name that these callers import. */
typealias GetOverdraftOfferCardUseCase = common.GetOverdraftOfferCardUseCase
