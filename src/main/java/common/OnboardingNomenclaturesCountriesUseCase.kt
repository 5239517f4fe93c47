package common

/** [shared.OnboardingNomenclaturesCountriesUseCase] under the name that these callers import. */
typealias OnboardingNomenclaturesCountriesUseCase = shared.OnboardingNomenclaturesCountriesUseCase
