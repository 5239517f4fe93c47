package domain

/** The GetAccountsByCurrencyUseCase of package shared under the name that these callers import. */
typealias GetAccountsByCurrencyUseCase = shared.GetAccountsByCurrencyUseCase
