package domain

/** The GetCardBalanceUseCase of package cards under the name that these callers import. */
typealias GetCardBalanceUseCase = cards.GetCardBalanceUseCase
