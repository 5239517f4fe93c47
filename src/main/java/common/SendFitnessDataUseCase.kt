package common

/** [shared.SendFitnessDataUseCase] under the name that these callers import. */
typealias SendFitnessDataUseCase = shared.SendFitnessDataUseCase
