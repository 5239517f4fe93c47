package domain

/** The onboarding email state: the fields that its view model sets and its screen reads. */
data class OnboardingEmailState(
    val emailPin: FieldState<Any?> = FieldState(null),
    val validationButtonEnabled: FieldState<Any?> = FieldState(null),
)
