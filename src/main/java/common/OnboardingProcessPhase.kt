package common

/** [core.OnboardingProcessPhase] under the name that these callers import. */
typealias OnboardingProcessPhase = core.OnboardingProcessPhase
