package domain

/** The OnboardingPostStatusUseCase of package shared under the name that these callers import. */
typealias OnboardingPostStatusUseCase = shared.OnboardingPostStatusUseCase
