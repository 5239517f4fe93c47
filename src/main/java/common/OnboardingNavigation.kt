package common

/** [shared.OnboardingNavigation] under the same name in this package. */
typealias OnboardingNavigation = shared.OnboardingNavigation
