package domain

/** The CalcFxUseCase of package shared under the name that these callers import. */
typealias CalcFxUseCase = shared.CalcFxUseCase
