package domain

/** The GetFxRatePairFromAllRatesUseCase of package shared under the name that these callers import. */
typealias GetFxRatePairFromAllRatesUseCase = shared.GetFxRatePairFromAllRatesUseCase
