package domain

/** The OnboardingNomenclaturesCountriesUseCase of package shared under the name that these callers import. */
typealias OnboardingNomenclaturesCountriesUseCase = shared.OnboardingNomenclaturesCountriesUseCase
