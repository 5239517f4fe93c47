package domain

/** The DisableRoundUpUseCase of package common under the name that these callers import. */
typealias DisableRoundUpUseCase = common.DisableRoundUpUseCase
