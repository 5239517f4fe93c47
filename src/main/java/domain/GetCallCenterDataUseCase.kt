package domain

/** The GetCallCenterDataUseCase of package shared under the name that these callers import. */
typealias GetCallCenterDataUseCase = shared.GetCallCenterDataUseCase
