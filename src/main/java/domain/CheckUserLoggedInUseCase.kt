package domain

/** The CheckUserLoggedInUseCase of package shared under the name that these callers import. */
typealias CheckUserLoggedInUseCase = shared.CheckUserLoggedInUseCase
