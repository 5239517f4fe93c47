package domain

/** The GetFilteredSavingsByCurrencyUseCase of package common under the name that these callers import. */
typealias GetFilteredSavingsByCurrencyUseCase = common.GetFilteredSavingsByCurrencyUseCase
