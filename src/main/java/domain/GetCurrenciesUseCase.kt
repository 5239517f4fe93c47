package domain

/** The GetCurrenciesUseCase of package core under the name that these callers import. */
typealias GetCurrenciesUseCase = core.GetCurrenciesUseCase
