package domain

/** The CheckOverdraftIncreaseLimitContractStatusUseCase of package common under the name that these callers import. */
typealias CheckOverdraftIncreaseLimitContractStatusUseCase = common.CheckOverdraftIncreaseLimitContractStatusUseCase
