package domain

/** The ValidateEmailUseCase of package shared under the name that these callers import. */
typealias ValidateEmailUseCase = shared.ValidateEmailUseCase
