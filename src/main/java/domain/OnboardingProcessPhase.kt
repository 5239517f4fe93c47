package domain

/** The phase of the onboarding that a screen belongs to: the sealed class of package core, whose phases the onboarding base view model reads. */
typealias OnboardingProcessPhase = core.OnboardingProcessPhase
