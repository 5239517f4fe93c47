package domain

/** The GetFxRatePairUseCase of package shared under the name that these callers import. */
typealias GetFxRatePairUseCase = shared.GetFxRatePairUseCase
