package domain

/** The GetCardDataUseCase of package common under the name that these callers import. */
typealias GetCardDataUseCase = common.GetCardDataUseCase
