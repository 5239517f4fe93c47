package domain

/** The OnboardingScreen of package shared under the name that these callers import. */
typealias OnboardingScreen = shared.OnboardingScreen
