package domain

/** The GetOverdraftIncreaseLimitContractUrlUseCase of package common under the name that these callers import. */
typealias GetOverdraftIncreaseLimitContractUrlUseCase = common.GetOverdraftIncreaseLimitContractUrlUseCase
