package domain

/** The CheckCardFundsUseCase of package common under the name that these callers import. */
typealias CheckCardFundsUseCase = common.CheckCardFundsUseCase
