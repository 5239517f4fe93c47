package domain

/** The GetRoundUpBalanceUseCase of package common under the name that these callers import. */
typealias GetRoundUpBalanceUseCase = common.GetRoundUpBalanceUseCase
