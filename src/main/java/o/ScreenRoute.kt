package o

/** The onboarding screens that record where the SCA process stands: [shared.OnboardingScreen] under this name. */
typealias ScreenRoute = shared.OnboardingScreen
