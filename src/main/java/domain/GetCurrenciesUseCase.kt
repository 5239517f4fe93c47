package domain

/** The GetCurrenciesUseCase of the open banking screens (package app) under the name that these callers import. */
typealias GetCurrenciesUseCase = app.GetCurrenciesUseCase
