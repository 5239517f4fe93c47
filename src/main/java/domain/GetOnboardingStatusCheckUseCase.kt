package domain

/** The GetOnboardingStatusCheckUseCase of package shared under the name that these callers import. */
typealias GetOnboardingStatusCheckUseCase = shared.GetOnboardingStatusCheckUseCase
