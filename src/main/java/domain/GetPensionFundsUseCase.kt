package domain

/** The GetPensionFundsUseCase of package common under the name that these callers import. */
typealias GetPensionFundsUseCase = common.GetPensionFundsUseCase
