package domain

/** The onboarding success verification state: the fields that its view model sets and its screen reads. */
data class OnboardingSuccessVerificationState(
    val provider: String = "",
    val mappings: Any? = null,
) : shared.ViewState
