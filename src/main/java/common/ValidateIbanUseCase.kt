package common

/** [shared.ValidateIbanUseCase] under the name that these callers import. */
typealias ValidateIbanUseCase = shared.ValidateIbanUseCase
