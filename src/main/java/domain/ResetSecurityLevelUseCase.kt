package domain

/** The ResetSecurityLevelUseCase of package shared under the name that these callers import. */
typealias ResetSecurityLevelUseCase = shared.ResetSecurityLevelUseCase
