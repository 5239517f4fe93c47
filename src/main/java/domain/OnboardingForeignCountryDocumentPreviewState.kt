package domain

/** The onboarding foreign country document preview state: the fields that its view model sets and its screen reads. */
data class OnboardingForeignCountryDocumentPreviewState(
    val documentWarnings: FieldState<Any?> = FieldState(null),
)
