package domain

/** The GetPanAndCvvUseCase of package shared under the name that these callers import. */
typealias GetPanAndCvvUseCase = shared.GetPanAndCvvUseCase
