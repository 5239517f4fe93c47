package common

/** [shared.ValidateEmailUseCase] under the name that these callers import. */
typealias ValidateEmailUseCase = shared.ValidateEmailUseCase
