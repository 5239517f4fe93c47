package domain

/** The GetOnboardingForeignCountryTextUseCase of package shared under the name that these callers import. */
typealias GetOnboardingForeignCountryTextUseCase = shared.GetOnboardingForeignCountryTextUseCase
