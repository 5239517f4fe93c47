package domain

/** The SetOnboardingInProgressUseCase of package shared under the name that these callers import. */
typealias SetOnboardingInProgressUseCase = shared.SetOnboardingInProgressUseCase
