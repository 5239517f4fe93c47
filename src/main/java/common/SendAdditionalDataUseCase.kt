package common

/** [shared.SendAdditionalDataUseCase] under the name that these callers import. */
typealias SendAdditionalDataUseCase = shared.SendAdditionalDataUseCase
