package domain

/** The CheckIfTransactionAlreadyExpiredUseCase of package common under the name that these callers import. */
typealias CheckIfTransactionAlreadyExpiredUseCase = common.CheckIfTransactionAlreadyExpiredUseCase
