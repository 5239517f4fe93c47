package domain

/** The GetScaStatusUseCase of package core under the name that these callers import. */
typealias GetScaStatusUseCase = core.GetScaStatusUseCase
