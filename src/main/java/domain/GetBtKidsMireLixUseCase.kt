package domain

/** The GetBtKidsMireLixUseCase of package shared under the name that these callers import. */
typealias GetBtKidsMireLixUseCase = shared.GetBtKidsMireLixUseCase
