package domain

/** The GetClick2PayStatusUseCase of package shared under the name that these callers import. */
typealias GetClick2PayStatusUseCase = shared.GetClick2PayStatusUseCase
