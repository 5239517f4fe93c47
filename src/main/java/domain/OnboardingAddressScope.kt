package domain

/** The onboarding address scope values that the app tells apart. */
enum class OnboardingAddressScope {
    ADD_OR_EDIT_ADDRESS_ONB_SCOPE,
    EDIT_SCREEN_ADDRESS_ONB_SCOPE,
}
