package domain

/** The GetCreditCardIncreaseLimitContractUrlUseCase of package common under the name that these callers import. */
typealias GetCreditCardIncreaseLimitContractUrlUseCase = common.GetCreditCardIncreaseLimitContractUrlUseCase
