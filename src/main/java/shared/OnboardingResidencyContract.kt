package shared

/** Events and effects of the residency step of the onboarding: the contract of package domain under this name. */
typealias OnboardingResidencyContract = domain.ResidencyContract
