package core

/** Properties of the user's onboarding: the country whose flow the user follows. */
data class OnboardingProperties(
    val country: String,
)
