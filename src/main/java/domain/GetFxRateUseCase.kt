package domain

/** The GetFxRateUseCase of package shared under the name that these callers import. */
typealias GetFxRateUseCase = shared.GetFxRateUseCase
