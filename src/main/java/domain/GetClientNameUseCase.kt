package domain

/** The GetClientNameUseCase of package common under the name that these callers import. */
typealias GetClientNameUseCase = common.GetClientNameUseCase
