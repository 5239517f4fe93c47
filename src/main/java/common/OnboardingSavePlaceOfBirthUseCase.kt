package common

/** [shared.OnboardingSavePlaceOfBirthUseCase] under the name that these callers import. */
typealias OnboardingSavePlaceOfBirthUseCase = shared.OnboardingSavePlaceOfBirthUseCase
