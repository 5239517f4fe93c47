package domain

/** The GetAccountBalanceUseCase of package common under the name that these callers import. */
typealias GetAccountBalanceUseCase = common.GetAccountBalanceUseCase
