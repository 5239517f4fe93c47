package domain

/** The GetCreditCardsLineUseCase of package common under the name that these callers import. */
typealias GetCreditCardsLineUseCase = common.GetCreditCardsLineUseCase
