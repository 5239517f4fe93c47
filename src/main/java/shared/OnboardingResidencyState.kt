package shared

/** State of the residency step of the onboarding: the view state of package domain under this name. */
typealias OnboardingResidencyState = domain.ResidencyViewState
