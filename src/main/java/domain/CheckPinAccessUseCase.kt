package domain

/** The CheckPinAccessUseCase of package shared under the name that these callers import. */
typealias CheckPinAccessUseCase = shared.CheckPinAccessUseCase
